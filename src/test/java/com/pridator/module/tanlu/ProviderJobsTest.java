/*
 * Drives IMogoTanluUiProvider as the launcher does. Before each test RouterHost starts ARouter and
 * the local API server, the map service gets a fixed last location, and the provider is resolved
 * by interface. The tests check what its init registers and builds, that voice searches fill the
 * window or post EmptyData and GetInfoError, that shareSuccess posts a MarkerInfo, and that
 * data-manager publishes replace the rows. The window is always read back as the first view of the
 * top-view manager.
 */
package com.pridator.module.tanlu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.pridator.map.MogoLatLng;
import com.pridator.map.location.MogoLocation;
import com.pridator.module.common.entity.MarkerExploreWay;
import com.pridator.module.tanlu.callback.DataSetChangedAdapter;
import com.pridator.module.tanlu.constant.TanluConstants;
import com.pridator.module.tanlu.fragment.TanluCardViewProvider;
import com.pridator.module.tanlu.model.TanluModelData;
import com.pridator.module.tanlu.model.event.EmptyData;
import com.pridator.module.tanlu.model.event.GetInfoError;
import com.pridator.module.tanlu.model.event.MarkerInfo;
import com.pridator.service.share.IMogoTanluUiProvider;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.Collections;

/** The jobs of the provider that the launcher resolves through ARouter. */
@RunWith(RobolectricTestRunner.class)
public class ProviderJobsTest {
    private static final String ACTION = TanluConstants.TXZ_SPECIFIEDROAD_SEARCH;
    private IMogoTanluUiProvider provider;

    @Before
    public void loadModule() throws Exception {
        // ARouter starts once per JVM, but each call resets the API address and SN properties that
        // other tests may have changed.
        RouterHost.start();
        RouterHost.services().getMapServiceApi().setLastKnowLocation(new MogoLocation(31.2304, 121.4737, "310000"));
        // ARouter creates and initialises the provider on the first lookup and hands later tests
        // the same instance.
        provider = ARouter.getInstance().navigation(IMogoTanluUiProvider.class);
    }

    @Test
    public void loadResolvesTheProviderAndItsInitRegistersAndBuildsTheWindow() {
        assertTrue(provider instanceof TanluCardViewProvider);
        // The path /tanlu/ui resolves to that same instance.
        assertSame(provider, ARouter.getInstance().build("/tanlu/ui").navigation());
        // Init registers the shared adapter as the data manager's listener for MODEL_NAME.
        assertTrue(RouterHost.services().getDataManagerApi().getListeners(TanluConstants.MODEL_NAME)
                .contains(DataSetChangedAdapter.getInstance()));
        assertSame(DataSetChangedAdapter.getInstance(), window().getAdapter());
    }

    @Test
    public void voiceSearchFillsTheWindowOrPostsEmptyDataAndGetInfoError() throws Exception {
        RouterHost.Answer shared = new RouterHost.Answer();
        // One 10002 event about 73 metres from the last location, so a 交通检查 search near it can
        // find it.
        new TanluModelData(RuntimeEnvironment.getApplication())
                .addTrafficCheckInfo("10002", "", "老王", "", 31.2310, 121.4740, "人民广场东", 0f, shared);
        assertEquals(0, ((com.pridator.commons.data.BaseData) shared.await().ok).code);
        // The adapter is a process-wide singleton, so rows left by earlier tests are cleared to
        // make the count check below see only this search.
        DataSetChangedAdapter.getInstance().setData(Collections.emptyList());

        provider.searchRoadCondition(ACTION, RouterHost.voiceCommand("附近", "交通检查"), "上海", "交通检查");
        assertTrue(RouterHost.await(() -> window().getCount() > 0));
        // Address, two spaces, then the distance from the last location with one decimal and M.
        assertEquals("人民广场东  73.0M", row(0));

        // Registered before the two searches so both results are collected.
        RouterHost.Events events = new RouterHost.Events();
        provider.searchRoadCondition(ACTION, RouterHost.voiceCommand("附近", "积冰"), "上海", "积冰");
        // An unknown place fails, giving GetInfoError with ACTION as its type; nothing is reported
        // for 积冰 near here, giving EmptyData; either may arrive first.
        provider.searchRoadCondition(ACTION, RouterHost.voiceCommand("火星基地", "积冰"), "上海", "积冰");
        assertEquals(ACTION, events.first(GetInfoError.class).type);
        assertTrue(RouterHost.await(() -> events.got.stream().anyMatch(EmptyData.class::isInstance)));
    }

    @Test
    public void shareSuccessPostsAMarkerWithLonThenLat() throws Exception {
        RouterHost.Events events = new RouterHost.Events();
        // MogoLatLng takes latitude then longitude; the marker keeps them in its lat and lon
        // fields unchanged.
        provider.shareSuccess("10007", new MogoLatLng(39.9, 116.4));
        MarkerInfo marker = events.first(MarkerInfo.class);
        assertEquals("10007", marker.type);
        assertEquals(116.4, marker.lon, 0);
        assertEquals(39.9, marker.lat, 0);
        // Markers posted by shareSuccess have isCumtom set.
        assertTrue(marker.isCumtom);
    }

    @Test
    public void publishedRoadConditionsReplaceTheWindowRows() {
        // The data manager calls the listener before publish returns, so the rows are checked at
        // once.
        RouterHost.services().getDataManagerApi().publish(TanluConstants.MODEL_NAME, Arrays.asList(
                new MarkerExploreWay("1", "10006", "长安街", 850), new MarkerExploreWay("2", "10013", "三环", 1234)));
        assertEquals(2, window().getCount());
        assertEquals("长安街  850.0M", row(0));
        // 1234 is shown in kilometres with one decimal, while 850 stays in metres.
        assertEquals("三环  1.2KM", row(1));
    }

    private static ListView window() {
        return (ListView) RouterHost.services().getTopViewManager().getViews().get(0);
    }

    private static String row(int position) {
        ListView list = window();
        // A null convertView makes the adapter build a fresh TextView for the row.
        return ((TextView) list.getAdapter().getView(position, null, list)).getText().toString();
    }
}
