/*
 * Sets up what the launcher would provide for the tests and the example. start points the module's
 * API address and device SN at the local API server through system properties, seeds ARouter's
 * cache with the route table class names and the installed version, and initialises ARouter.
 * services resolves the service API bundle by path, voiceCommand builds the command JSON, await
 * idles the main looper while polling a condition, Events collects EventBus posts, and Answer
 * records whichever TanluModelData callback fires.
 */
package com.pridator.module.tanlu;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.os.Looper;

import com.alibaba.android.arouter.launcher.ARouter;
import com.pridator.backend.TanluApiServer;
import com.pridator.commons.data.BaseData;
import com.pridator.commons.network.Utils;
import com.pridator.module.common.entity.MarkerExploreWay;
import com.pridator.module.tanlu.callback.AlongTheWayCallback;
import com.pridator.module.tanlu.callback.IThumbsUpCallback;
import com.pridator.module.tanlu.callback.NaviCallback;
import com.pridator.module.tanlu.callback.RoadInfoCallback;
import com.pridator.module.tanlu.callback.RoadLineCallback;
import com.pridator.module.tanlu.callback.UploadShareCallback;
import com.pridator.module.tanlu.callback.VoiceSearchCallback;
import com.pridator.module.tanlu.model.InformationAndLiveCarResult;
import com.pridator.module.tanlu.model.NaviResult;
import com.pridator.module.tanlu.model.PathLineResult;
import com.pridator.module.tanlu.model.VoiceSearchResult;
import com.pridator.service.MogoServiceApis;
import com.pridator.service.network.MogoNetwork;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;

/**
 * The launcher's part for tests and the example: starts the API stand-in, points the module's API
 * hosts at it, and hands ARouter the module's and the stand-ins' route tables the way its own
 * registration would (its dex scan finds nothing under Robolectric). ARouter's state is static,
 * so it is initialised once per JVM.
 */
public final class RouterHost {
    public static final String SN = "SN-0001";
    /**
     * Prefix of ARouter's generated route table classes; each cached name ends in Root or
     * Providers plus the owning group.
     */
    private static final String ROUTES = "com.alibaba.android.arouter.routes.ARouter$$";
    /**
     * Set under the class lock by start and never cleared, so later starts only refresh the
     * properties.
     */
    private static boolean started;

    public static synchronized void start() throws Exception {
        // These run on every call, before the started check, so a test that changed the address or
        // the SN gets them back at its next start.
        System.setProperty(MogoNetwork.API_ADDRESS, TanluApiServer.start());
        System.setProperty(Utils.SN, SN);
        if (started) {
            return;
        }
        Application app = RuntimeEnvironment.getApplication();
        // ARouter trusts the cached set only while the stored version name and code match the
        // installed package; otherwise it scans again.
        PackageInfo pi = app.getPackageManager().getPackageInfo(app.getPackageName(), 0);
        // commit writes synchronously, so the values are in place before ARouter.init reads them.
        app.getSharedPreferences("SP_AROUTER_CACHE", Context.MODE_PRIVATE).edit()
                .putStringSet("ROUTER_MAP", new HashSet<>(Arrays.asList(ROUTES + "Root$$mogomoduletanlu",
                        ROUTES + "Providers$$mogomoduletanlu", ROUTES + "Root$$stubs", ROUTES + "Providers$$stubs",
                        ROUTES + "Root$$arouterapi", ROUTES + "Providers$$arouterapi")))
                .putString("LAST_VERSION_NAME", pi.versionName)
                .putInt("LAST_VERSION_CODE", pi.versionCode).commit();
        ARouter.init(app);
        started = true;
    }

    public static MogoServiceApis services() {
        // The service bundle registered at /mogoservice/apis, found through the route tables
        // loaded by start.
        return (MogoServiceApis) ARouter.getInstance().build("/mogoservice/apis").navigation();
    }

    /** The voice command JSON that the launcher hands to searchRoadCondition. */
    public static String voiceCommand(String location, String obj) {
        // Arguments go in verbatim, so they must not contain quotes or backslashes.
        return "{\"op\":\"查询\",\"location\":\"" + location + "\",\"obj\":\"" + obj + "\"}";
    }

    /** Runs the main looper until the condition holds, for at most ten seconds. */
    public static boolean await(BooleanSupplier condition) throws InterruptedException {
        // 500 rounds of a 20 ms sleep make the ten seconds; each round idles the main looper so
        // callbacks posted to it can run.
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Returns the final check so callers can assert on it or ignore a timeout.
        return condition.getAsBoolean();
    }

    /** Collects every event posted on EventBus while registered. */
    public static class Events {
        /**
         * Subscribers run on the posting thread, which may not be the test thread, so the list
         * takes concurrent adds while it is read.
         */
        public final List<Object> got = new CopyOnWriteArrayList<>();

        public Events() {
            EventBus.getDefault().register(this);
        }

        @Subscribe
        public void onEvent(Object event) {
            got.add(event);
        }

        public <T> T first(Class<T> type) throws InterruptedException {
            // Waits up to ten seconds; on timeout the lookup below returns null.
            await(() -> got.stream().anyMatch(type::isInstance));
            // After this no further events are collected by this object.
            EventBus.getDefault().unregister(this);
            return got.stream().filter(type::isInstance).map(type::cast).findFirst().orElse(null);
        }
    }

    /** What one TanluModelData call answered, whichever callback it takes. */
    public static class Answer implements UploadShareCallback, VoiceSearchCallback, RoadLineCallback,
            AlongTheWayCallback, NaviCallback, RoadInfoCallback, IThumbsUpCallback {
        /**
         * Callbacks may run on a network thread while the test thread polls, so every field is
         * volatile.
         */
        public volatile Object ok;
        public volatile String fail;
        public volatile int code;
        public volatile double[] located;

        public Answer await() throws InterruptedException {
            // Returns on either outcome; after a timeout both ok and fail are still null for the
            // caller to see.
            RouterHost.await(() -> ok != null || fail != null);
            return this;
        }

        @SuppressWarnings("unchecked")
        public List<MarkerExploreWay> rows() {
            // The cast is unchecked, so rows only makes sense after a queryRodeInfo success.
            return (List<MarkerExploreWay>) ok;
        }

        /**
         * One onSuccess per callback interface, since each takes a different result type; all of
         * them store into ok.
         */
        public void onSuccess(BaseData result) {
            ok = result;
        }

        public void onSuccess(VoiceSearchResult result) {
            ok = result;
        }

        public void onSuccess(PathLineResult result) {
            ok = result;
        }

        public void onSuccess(InformationAndLiveCarResult result) {
            ok = result;
        }

        public void onSuccess(NaviResult result) {
            ok = result;
        }

        /**
         * code is written before fail, so a poller that sees fail set also sees its code.
         */
        public void onFail(String msg, int code) {
            this.code = code;
            fail = msg;
        }

        public void onLocatSuccess(double lat, double lon) {
            located = new double[]{lat, lon};
        }

        public void onQueryRoadInfoSuccess(List<? extends MarkerExploreWay> roadInfoList) {
            ok = roadInfoList;
        }

        public void onQueryRoadInfoFail(String msg, int code) {
            onFail(msg, code);
        }

        public void onThumbsUpSuccess() {
            // ok holds Boolean true, which the tests compare with assertEquals.
            ok = true;
        }

        public void onThumbsUpFail() {
            // A thumbs-up failure carries no message, so a fixed text with code 0 is recorded.
            onFail("thumbs up failed", 0);
        }
    }
}
