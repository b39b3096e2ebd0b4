/*
 * Covers two platform paths. A broadcast with the data-error action reaches the receiver in the
 * manifest, which posts a DataErrorInfo built from the id, type and updateType extras, while a
 * broadcast with another action posts none. ChartUtil's car-chat calls reach the provider at
 * /callchat/provider; that provider records its last call's parameters and answers online and
 * can-call queries from values the test sets, so each assertion reads back what ChartUtil handed
 * over.
 */
package com.pridator.module.tanlu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.alibaba.android.arouter.launcher.ARouter;
import com.pridator.module.carchattingprovider.CarsChattingProvider;
import com.pridator.module.common.entity.MarkerLocation;
import com.pridator.module.common.entity.MarkerUserInfo;
import com.pridator.module.tanlu.model.event.DataErrorInfo;
import com.pridator.module.tanlu.util.ChartUtil;
import com.pridator.service.share.IMogoTanluUiProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Map;

/** The data-error broadcast and car chat through the chat provider. */
@RunWith(RobolectricTestRunner.class)
public class PlatformJobsTest {

    @Test
    public void dataErrorBroadcastReachesTheManifestReceiverAndOnlyItsActionPosts() throws Exception {
        // Registered before sending, so the event posted by the receiver is collected.
        RouterHost.Events events = new RouterHost.Events();
        // Sent first with a different action; the count at the end shows it produced no
        // DataErrorInfo.
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent("com.zhidao.tanlu.other").putExtra("id", "7"));
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent("com.zhidao.tanlu.dataerror")
                .putExtra("id", "42").putExtra("type", "10002").putExtra("updateType", "3"));

        // first idles the main looper while it waits, which lets the queued broadcasts reach the
        // receiver.
        DataErrorInfo info = events.first(DataErrorInfo.class);
        assertEquals("42", info.id);
        // The "type" extra ends up as poiType.
        assertEquals("10002", info.poiType);
        assertEquals("3", info.updateType);
        assertEquals(1, events.got.stream().filter(DataErrorInfo.class::isInstance).count());
    }

    @Test
    public void carChatHandsParamsToTheProviderAndRelaysItsAnswers() throws Exception {
        RouterHost.start();
        // The tanlu provider is resolved first so its init has run before ChartUtil is used, as
        // the launcher would have done.
        ARouter.getInstance().navigation(IMogoTanluUiProvider.class);
        // ARouter keeps one instance per provider, so this is the object ChartUtil reaches and
        // whose recorded calls can be read.
        CarsChattingProvider chat = (CarsChattingProvider) ARouter.getInstance().build("/callchat/provider").navigation();

        // Every parameter is handed over as a string: age 30 becomes "30", gender 1 becomes "1",
        // latitude 39.91 becomes "39.91".
        ChartUtil.callChatting(new MarkerUserInfo("SN-9", "head.png", 30, "老王", 1), new MarkerLocation("西单", 39.91, 116.37));
        Map<String, String> call = chat.getLastCall();
        assertEquals("SN-9", call.get("sn"));
        assertEquals("30", call.get("age"));
        assertEquals("1", call.get("gender"));
        assertEquals("西单", call.get("location"));
        assertEquals("39.91", call.get("lat"));
        assertEquals("116.37", call.get("lon"));
        // With no location, the lat key is absent while the user's fields still go through.
        ChartUtil.callChatting(new MarkerUserInfo("SN-8", "h", 20, "小李", 0), null);
        assertFalse(chat.getLastCall().containsKey("lat"));
        assertEquals("SN-8", chat.getLastCall().get("sn"));

        Boolean[] answer = {null};
        chat.setOnLine("SN-9", true);
        // The assertion runs right after the call, so the listener must be answered before
        // isOnLine returns.
        ChartUtil.isOnLine("SN-9", RuntimeEnvironment.getApplication(), isOnLine -> answer[0] = isOnLine);
        assertTrue(answer[0]);
        // SN-7 was never set online, so the answer is false.
        ChartUtil.isOnLine("SN-7", RuntimeEnvironment.getApplication(), isOnLine -> answer[0] = isOnLine);
        assertFalse(answer[0]);
        chat.setCanCall(true);
        ChartUtil.isCanCall(RuntimeEnvironment.getApplication(), canCall -> answer[0] = canCall);
        assertTrue(answer[0]);
        // Reset to null so the next check cannot pass on the previous true; if the listener never
        // ran, unboxing null would fail the assertion.
        answer[0] = null;
        chat.setCanCall(false);
        ChartUtil.isCanCall(RuntimeEnvironment.getApplication(), canCall -> answer[0] = canCall);
        assertFalse(answer[0]);
        // A null user makes no call: the last call is still the one for SN-8, which had no
        // location.
        ChartUtil.callChatting(null, null);
        assertEquals("SN-8", chat.getLastCall().get("sn"));
        assertNull(chat.getLastCall().get("lon"));
    }
}
