/*
 * Exercises TanluModelData's requests against the local API server, using RouterHost.Answer to
 * block until a callback fires. setUp starts ARouter, resolves the provider, sets the last
 * location and builds a fresh model; tearDown restores the SN and clears the net mode that some
 * tests change. The add helper reports an event and requires code 0, and query runs a
 * voice-command query and returns its rows. Tests cover reporting, correction, thumbs-up,
 * searches, route and along-the-way requests, the rules for stored navi info, host choice by net
 * mode, and the failure codes for server refusals (400, 404) and network errors (-1).
 */
package com.pridator.module.tanlu;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.alibaba.android.arouter.launcher.ARouter;
import com.pridator.backend.TanluApiServer;
import com.pridator.commons.data.BaseData;
import com.pridator.commons.debug.DebugConfig;
import com.pridator.commons.network.Utils;
import com.pridator.map.MogoLatLng;
import com.pridator.map.location.MogoLocation;
import com.pridator.module.common.entity.MarkerExploreWay;
import com.pridator.module.tanlu.model.InformationAndLiveCarResult;
import com.pridator.module.tanlu.model.NaviLatLngInfo;
import com.pridator.module.tanlu.model.NaviResult;
import com.pridator.module.tanlu.model.PathLineResult;
import com.pridator.module.tanlu.model.TanluModelData;
import com.pridator.module.tanlu.model.VoiceCmdData;
import com.pridator.module.tanlu.model.VoiceSearchResult;
import com.pridator.service.map.MogoMapService;
import com.pridator.service.network.MogoNetwork;
import com.pridator.service.share.IMogoTanluUiProvider;
import com.pridator.utils.storage.SharedPrefsMgr;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.net.ServerSocket;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

/** Every TanluModelData call against the API stand-in, and the rules they rest on. */
@RunWith(RobolectricTestRunner.class)
public class TanluModelDataTest {
    /**
     * Stored navi_info with string coordinates: from latitude 1 and longitude 2, to latitude 23.2
     * and longitude 113.3.
     */
    private static final String NAVI = "{\"fromPoiLatitude\":\"1\",\"fromPoiLongitude\":\"2\",\"toPoiLatitude\":\"23.2\",\"toPoiLongitude\":\"113.3\"}";
    private Application app;
    private MogoMapService map;
    private TanluModelData model;

    @Before
    public void setUp() throws Exception {
        RouterHost.start();
        app = RuntimeEnvironment.getApplication();
        ARouter.getInstance().navigation(IMogoTanluUiProvider.class);
        map = RouterHost.services().getMapServiceApi();
        // Every 附近 query in these tests centres on this location.
        map.setLastKnowLocation(new MogoLocation(23.1291, 113.2644, "440100"));
        model = new TanluModelData(app);
    }

    @After
    public void tearDown() {
        // The SN and net mode are JVM-wide system properties, so a test's changes are undone here;
        // the API address is restored by the next start.
        System.setProperty(Utils.SN, RouterHost.SN);
        System.clearProperty(DebugConfig.NET_MODE);
    }

    @Test
    public void reportStoresTheEventAndRefusesOneWithoutPoiType() throws Exception {
        add("10008", 23.1295, 113.2650, "体育西路");
        // A 10008 event is found by a 积水 query, showing the type-to-word match the server uses.
        assertTrue(addresses(query("附近", "积水")).contains("体育西路"));
        RouterHost.Answer refused = new RouterHost.Answer();
        // A null poiType is refused by the server with 400 and "poiType is missing".
        model.addTrafficCheckInfo(null, "", "老王", "", 23.1, 113.2, "x", 0f, refused);
        assertEquals("poiType is missing", refused.await().fail);
        assertEquals(400, refused.code);
    }

    @Test
    public void errorCorrectionUpdatesThenDeletesAKnownEventAndRefusesAnUnknownOne() throws Exception {
        add("10011", 23.1300, 113.2660, "天河路");
        String id = query("附近", "积冰").get(0).getInfoId();
        // updateType 1 keeps the event and 3 deletes it; afterwards the query is empty and a
        // second delete of the same id gets 404.
        assertTrue(correct(id, "1").ok instanceof BaseData);
        assertTrue(correct(id, "3").ok instanceof BaseData);
        assertTrue(query("附近", "积冰").isEmpty());
        assertEquals(404, correct(id, "3").code);
    }

    @Test
    public void thumbsUpCountsOnAKnownEventAndFailsOnAnUnknownOne() throws Exception {
        add("10010", 23.1290, 113.2640, "花城大道");
        RouterHost.Answer liked = new RouterHost.Answer();
        model.thumbsUp(query("附近", "雾").get(0), liked);
        assertEquals(true, liked.await().ok);
        RouterHost.Answer unknown = new RouterHost.Answer();
        // An unknown id reaches onThumbsUpFail, which records the fixed message.
        model.thumbsUp(new MarkerExploreWay("nope", "10010", "", 0), unknown);
        assertEquals("thumbs up failed", unknown.await().fail);
    }

    @Test
    public void keywordSearchAnswersItsCallback() throws Exception {
        RouterHost.Answer answer = new RouterHost.Answer();
        model.getVoiceControlRoadData("加油站", "广州", 113.26, 23.13, "440100", answer);
        assertTrue(answer.await().ok instanceof VoiceSearchResult);
    }

    @Test
    public void routeLinesAnswerTheirCallback() throws Exception {
        RouterHost.Answer commute = new RouterHost.Answer();
        model.getRoadLineData(commute);
        assertTrue(commute.await().ok instanceof PathLineResult);
        RouterHost.Answer navi = new RouterHost.Answer();
        model.getNaviRoadLineInfo(navi);
        assertTrue(navi.await().ok instanceof PathLineResult);
    }

    @Test
    public void alongTheWayNeedsAStoredRoute() throws Exception {
        RouterHost.Answer unstored = new RouterHost.Answer();
        // With no navi_info stored the call fails with -1.
        model.getNavigationLineData(113.26, 23.13, unstored);
        assertEquals(-1, unstored.await().code);
        // Once a route is stored, the same call succeeds.
        SharedPrefsMgr.getInstance(app).putString("navi_info", NAVI);
        RouterHost.Answer answer = new RouterHost.Answer();
        model.getNavigationLineData(113.26, 23.13, answer);
        assertTrue(answer.await().ok instanceof InformationAndLiveCarResult);
    }

    @Test
    public void naviInfoIsNullUnstoredKeptForZeroAndRewrittenForRealCoordinates() {
        assertNull(model.getNaviInfo(113.26, 23.13));
        SharedPrefsMgr.getInstance(app).putString("navi_info", NAVI);
        // A zero longitude or latitude keeps the stored from-point, so it still reads "2,1".
        assertEquals("2,1", model.getNaviInfo(0.0, 23.13).fromStart());
        assertEquals("2,1", model.getNaviInfo(113.26, 0.0).fromStart());
        // Real coordinates replace the from-point with longitude 113.26 and latitude 113.26's pair
        // 23.13, while the to-point stays as stored.
        NaviLatLngInfo moved = model.getNaviInfo(113.26, 23.13);
        assertEquals("113.26,23.13", moved.fromStart());
        assertEquals("113.3,23.2", moved.toEnd());
        // Zeros now return 113.26,23.13, which shows the rewrite above was saved, not just
        // returned.
        assertEquals("113.26,23.13", model.getNaviInfo(0.0, 0.0).fromStart());
    }

    @Test
    public void routePointsAnswerTheirCallbackAndNoListCallsNothing() throws Exception {
        RouterHost.Answer answer = new RouterHost.Answer();
        // MogoLatLng takes latitude then longitude.
        model.getNaviInformation(Arrays.asList(new MogoLatLng(23.13, 113.26), new MogoLatLng(23.2, 113.3)), answer);
        assertTrue(answer.await().ok instanceof NaviResult);
        RouterHost.Answer none = new RouterHost.Answer();
        // A null list calls neither callback; the sleep and idle give a late answer a chance to
        // show up before asserting.
        model.getNaviInformation(null, none);
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(none.ok);
        assertNull(none.fail);
    }

    @Test
    public void netModePicksTheHostThatTheSettingSendsHere() throws Exception {
        // Each net mode is paired with the host name the server must record as lastHost; a new
        // model is built for each mode.
        String[][] modes = {{"3", "api.example"}, {"4", "api-show.example"}, {"1", "api-test.example"}};
        for (String[] mode : modes) {
            System.setProperty(DebugConfig.NET_MODE, mode[0]);
            RouterHost.Answer answer = new RouterHost.Answer();
            new TanluModelData(app).getRoadLineData(answer);
            assertTrue(answer.await().ok instanceof PathLineResult);
            assertEquals(mode[1], TanluApiServer.lastHost());
        }
    }

    @Test
    public void queryUsesTheLastLocationOrANamedPlaceAndFailsWithMinusOneForAnUnknownPlace() throws Exception {
        // Reported in far-then-near order: with the last location at latitude 23.1291, the far one
        // is about 0.0089 degrees away and the near one about 0.0009.
        add("10003", 23.1380, 113.2644, "远处封路");
        add("10003", 23.1300, 113.2644, "近处封路");
        RouterHost.Answer here = new RouterHost.Answer();
        model.queryRodeInfo(new VoiceCmdData("查询", "附近", "封路"), here);
        // Rows come nearest first whatever the reporting order.
        assertEquals(Arrays.asList("近处封路", "远处封路"), addresses(here.await().rows()));
        // located reports the centre used, here the last known location as latitude then
        // longitude.
        assertArrayEquals(new double[]{23.1291, 113.2644}, here.located, 0);

        // A registered name moves the query's centre to that place, as located confirms below.
        map.registerPlace("白云山", new MogoLocation(23.1800, 113.3000, "440100"));
        add("10003", 23.1805, 113.3001, "山脚封路");
        RouterHost.Answer place = new RouterHost.Answer();
        model.queryRodeInfo(new VoiceCmdData("查询", "白云山", "封路"), place);
        assertEquals("山脚封路", place.await().rows().get(0).getAddress());
        assertArrayEquals(new double[]{23.18, 113.30}, place.located, 0);

        RouterHost.Answer unknown = new RouterHost.Answer();
        // An unregistered place fails with -1.
        model.queryRodeInfo(new VoiceCmdData("查询", "月球", "封路"), unknown);
        assertEquals(-1, unknown.await().code);
    }

    @Test
    public void congestionAsksForCongestionAndLiveTraffic() throws Exception {
        add("10007", 23.1292, 113.2645, "堵车点");
        add("10015", 23.1293, 113.2646, "实况点");
        // 拥堵 returns both 10007 and 10015 events, nearest first: 23.1292 comes before 23.1293.
        assertEquals(Arrays.asList("堵车点", "实况点"), addresses(query("附近", "拥堵")));
    }

    @Test
    public void serverErrorCodesReachEachFailureCallback() throws Exception {
        // An empty SN makes the server refuse each request with 400 and "sn is missing".
        System.setProperty(Utils.SN, "");
        RouterHost.Answer[] answers = answers(6);
        model.getVoiceControlRoadData("加油站", "广州", 113.26, 23.13, "440100", answers[0]);
        model.getRoadLineData(answers[1]);
        model.getNaviRoadLineInfo(answers[2]);
        model.uploadDeleteErrorDataInfo("1", "10002", "1", answers[3]);
        model.queryRodeInfo(new VoiceCmdData("查询", "附近", "雾"), answers[4]);
        // A route is stored so the along-the-way call reaches the server instead of failing with
        // -1.
        SharedPrefsMgr.getInstance(app).putString("navi_info", NAVI);
        model.getNavigationLineData(113.26, 23.13, answers[5]);
        for (RouterHost.Answer answer : answers) {
            assertEquals("sn is missing", answer.await().fail);
            assertEquals(400, answer.code);
        }
    }

    @Test
    public void networkErrorsReachEachFailureCallbackWithMinusOne() throws Exception {
        // Binding then closing an ephemeral port leaves a port nothing listens on, so every
        // request fails to connect.
        ServerSocket closed = new ServerSocket(0);
        closed.close();
        System.setProperty(MogoNetwork.API_ADDRESS, "http://localhost:" + closed.getLocalPort());
        // A new model is built after the address changes.
        TanluModelData offline = new TanluModelData(app);
        RouterHost.Answer[] answers = answers(8);
        offline.getVoiceControlRoadData("加油站", "广州", 113.26, 23.13, "440100", answers[0]);
        offline.getRoadLineData(answers[1]);
        offline.getNaviRoadLineInfo(answers[2]);
        offline.addTrafficCheckInfo("10002", "", "老王", "", 23.1, 113.2, "x", 0f, answers[3]);
        offline.uploadDeleteErrorDataInfo("1", "10002", "1", answers[4]);
        offline.getNaviInformation(Arrays.asList(new MogoLatLng(23.13, 113.26)), answers[5]);
        offline.queryRodeInfo(new VoiceCmdData("查询", "附近", "雾"), answers[6]);
        SharedPrefsMgr.getInstance(app).putString("navi_info", NAVI);
        offline.getNavigationLineData(113.26, 23.13, answers[7]);
        for (RouterHost.Answer answer : answers) {
            assertEquals(-1, answer.await().code);
        }
    }

    private static RouterHost.Answer[] answers(int count) {
        RouterHost.Answer[] answers = new RouterHost.Answer[count];
        for (int i = 0; i < count; i++) {
            answers[i] = new RouterHost.Answer();
        }
        return answers;
    }

    private void add(String poiType, double lat, double lon, String address) throws Exception {
        RouterHost.Answer answer = new RouterHost.Answer();
        model.addTrafficCheckInfo(poiType, "img.png", "老王", "head.png", lat, lon, address, 90f, answer);
        // Code 0 in the BaseData answer means the event was stored.
        assertEquals(0, ((BaseData) answer.await().ok).code);
    }

    private List<MarkerExploreWay> query(String location, String obj) throws Exception {
        RouterHost.Answer answer = new RouterHost.Answer();
        model.queryRodeInfo(new VoiceCmdData("查询", location, obj), answer);
        return answer.await().rows();
    }

    private RouterHost.Answer correct(String id, String updateType) throws Exception {
        RouterHost.Answer answer = new RouterHost.Answer();
        model.uploadDeleteErrorDataInfo(id, "10011", updateType, answer);
        return answer.await();
    }

    private static List<String> addresses(List<MarkerExploreWay> rows) {
        return rows.stream().map(MarkerExploreWay::getAddress).collect(Collectors.toList());
    }
}
