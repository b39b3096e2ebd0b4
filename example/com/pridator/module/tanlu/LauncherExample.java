/*
 * Runs the module end to end under Robolectric the way a host launcher would, printing what it
 * sees instead of asserting. RouterHost starts the local API server and ARouter, and the map
 * service gets a last known location and two named places. Resolving IMogoTanluUiProvider runs its
 * init, which puts a ListView on the top-view manager. Two events are then reported through
 * TanluModelData, voice searches fill that window or post EventBus events, a shared marker posts a
 * MarkerInfo, and a data-manager publish replaces the rows.
 */
package com.pridator.module.tanlu;

import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.Gson;
import com.pridator.map.MogoLatLng;
import com.pridator.map.location.MogoLocation;
import com.pridator.module.common.entity.MarkerExploreWay;
import com.pridator.module.tanlu.constant.TanluConstants;
import com.pridator.module.tanlu.model.TanluModelData;
import com.pridator.module.tanlu.model.event.MarkerInfo;
import com.pridator.service.MogoServiceApis;
import com.pridator.service.share.IMogoTanluUiProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

/**
 * The launcher's part, which can't be had here, under Robolectric: loads the module through
 * ARouter and runs the provider's jobs, printing what it sees. Start:
 * mvn -B test -Dtest=LauncherExample
 */
@RunWith(RobolectricTestRunner.class)
public class LauncherExample {
    /**
     * Passed as the action of every search; ProviderJobsTest expects it back as the type of
     * GetInfoError when a search fails.
     */
    private static final String ACTION = TanluConstants.TXZ_SPECIFIEDROAD_SEARCH;

    @Test
    public void run() throws Exception {
        // API stand-in, settings pointing the hosts at it, ARouter with the route tables
        RouterHost.start();
        MogoServiceApis services = RouterHost.services();
        // Searches for 附近 centre on this last known location, which is why the two events shared
        // below, a few hundred metres away or less, can be found by them.
        services.getMapServiceApi().setLastKnowLocation(new MogoLocation(39.9087, 116.3975, "110000"));
        // Registered names let a command's location resolve to coordinates; 火星 is never
        // registered, so its search fails, as an unknown place does with code -1 in
        // TanluModelDataTest.
        services.getMapServiceApi().registerPlace("国贸", new MogoLocation(39.9088, 116.4600, "110000"));
        services.getMapServiceApi().registerPlace("西单", new MogoLocation(39.9070, 116.3740, "110000"));

        // the launcher resolves the module by interface; ARouter calls its init
        IMogoTanluUiProvider provider = ARouter.getInstance().navigation(IMogoTanluUiProvider.class);
        // The first view the top-view manager holds is the ListView that the provider's init built
        // around DataSetChangedAdapter; every later step reads rows from it.
        ListView window = (ListView) services.getTopViewManager().getViews().get(0);
        System.out.println("provider: " + provider.getClass().getName());
        System.out.println("top-view manager got: " + window.getClass().getName() + " with " + window.getAdapter().getClass().getSimpleName());

        // two road events shared, then voice searches
        TanluModelData model = new TanluModelData(RuntimeEnvironment.getApplication());
        // poiType 10007 is one of the types a 拥堵 query returns (TanluModelDataTest pairs it with
        // 10015), so both shared events can answer the congestion searches.
        share(model, "10007", 39.9090, 116.3990, "长安街天安门东");
        share(model, "10007", 39.9089, 116.4610, "建国门外大街国贸桥");
        provider.searchRoadCondition(ACTION, RouterHost.voiceCommand("附近", "拥堵"), "北京", "拥堵");
        // Search answers arrive through posts to the main looper, so await idles that looper until
        // rows appear or ten seconds pass.
        RouterHost.await(() -> window.getCount() > 0);
        printRows("rows for 附近 拥堵:", window);
        provider.searchRoadCondition(ACTION, RouterHost.voiceCommand("国贸", "拥堵"), "北京", "拥堵");
        // The window still holds rows from the previous search, so a count check would pass at
        // once; waiting for a 国贸 address in the first row shows the new answer has replaced them.
        RouterHost.await(() -> ((MarkerExploreWay) window.getAdapter().getItem(0)).getAddress().contains("国贸"));
        printRows("rows for 国贸 拥堵:", window);
        // Events registers on EventBus when constructed, so it must exist before the searches
        // whose results it collects.
        RouterHost.Events events = new RouterHost.Events();
        provider.searchRoadCondition(ACTION, RouterHost.voiceCommand("附近", "积冰"), "北京", "积冰");
        provider.searchRoadCondition(ACTION, RouterHost.voiceCommand("火星", "积冰"), "北京", "积冰");
        // Nothing is reported for 积冰 near the last location, which posts EmptyData, and 火星 is
        // unknown, which posts GetInfoError; the two may arrive in either order.
        RouterHost.await(() -> events.got.size() >= 2);
        events.got.forEach(event -> System.out.println("event for a command that finds nothing: "
                + event.getClass().getSimpleName() + " " + new Gson().toJson(event)));

        // a share succeeded
        RouterHost.Events markers = new RouterHost.Events();
        // MogoLatLng takes latitude then longitude; the posted MarkerInfo carries the same pair
        // with its lon and lat fields, as ProviderJobsTest checks.
        provider.shareSuccess("10002", new MogoLatLng(39.9087, 116.3975));
        // first waits for a MarkerInfo and unregisters this collector; it returns null if none
        // came within ten seconds.
        System.out.println("MarkerInfo received: " + new Gson().toJson(markers.first(MarkerInfo.class)));

        // the data manager pushes road conditions
        services.getDataManagerApi().publish(TanluConstants.MODEL_NAME, Arrays.asList(
                new MarkerExploreWay("90", "10006", "二环施工", 650), new MarkerExploreWay("91", "10013", "三环事故", 2400)));
        // publish reaches the adapter's onDataChanged before it returns, so the rows can be
        // printed without waiting; distances are formatted as in ProviderJobsTest, where 850
        // prints as 850.0M and 1234 as 1.2KM.
        printRows("rows after the data manager published:", window);
    }

    /**
     * Reports one event and blocks until its callback answers, printing ok or the server's failure
     * message.
     */
    private static void share(TanluModelData model, String poiType, double lat, double lon, String address) throws Exception {
        RouterHost.Answer answer = new RouterHost.Answer();
        model.addTrafficCheckInfo(poiType, "", "司机", "", lat, lon, address, 0f, answer);
        // Returns once ok or fail is set, or after ten seconds with both still null.
        answer.await();
        System.out.println("shared " + address + ": " + (answer.ok != null ? "ok" : answer.fail));
    }

    private static void printRows(String title, ListView window) {
        System.out.println(title);
        for (int i = 0; i < window.getCount(); i++) {
            // Passing a null convertView makes the adapter build a fresh TextView whose text is
            // the address, two spaces and the formatted distance.
            System.out.println("  " + ((TextView) window.getAdapter().getView(i, null, window)).getText());
        }
    }
}
