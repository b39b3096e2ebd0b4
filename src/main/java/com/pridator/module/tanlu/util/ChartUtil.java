/*
 * Static helpers around the car chat provider, which is fetched from TanluServiceManager on every
 * call. callChatting flattens a user and an optional location into a string map and passes it to
 * the provider's call. isOnLine and isCanCall query the provider with the fixed card type
 * CAR_CALL_TO_CARD_TYPE_ROAD_CONDITION and forward the boolean from its callback to a
 * ChartStatusListener.
 */
package com.pridator.module.tanlu.util;

import android.content.Context;

import com.pridator.module.common.entity.MarkerLocation;
import com.pridator.module.common.entity.MarkerUserInfo;
import com.pridator.module.tanlu.fragment.TanluServiceManager;
import com.pridator.utils.logger.Logger;
import com.zhidao.carchattingprovider.ICallChatResponse;

import java.util.HashMap;
import java.util.Map;

import org.jetbrains.annotations.Nullable;

public class ChartUtil {
    private final static String TAG = "ChartUtil";

    public static void callChatting(MarkerUserInfo userInfo, MarkerLocation location) {
        // Any exception, including one from a null userInfo or from the provider, is printed and
        // swallowed, so the caller gets no sign that the call failed.
        try {
            Map<String, String> params = new HashMap<>();
            params.put("sn", userInfo.getSn());
            params.put("userHead", userInfo.getUserHead());
            // Numbers are turned into strings by concatenation, e.g. age 25 becomes "25".
            params.put("age", userInfo.getAgeNumber() + "");
            params.put("userName", userInfo.getUserName());
            params.put("gender", userInfo.getGender() + "");
            // Without a location, the map holds only the five user keys.
            if (location != null) {
                params.put("location", location.getAddress());
                params.put("lat", location.getLat() + "");
                params.put("lon", location.getLon() + "");
            }


            Logger.d(TAG, "调用车聊聊传入参数:\n" + params);
            TanluServiceManager.getCarsChattingProvider().call(params);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Unlike callChatting, nothing here is caught, so a provider error reaches the caller.
     */
    public static void isOnLine(String sn, Context context, ChartStatusListener chartStatusListener) {
        TanluServiceManager.getCarsChattingProvider().isOnLine("CAR_CALL_TO_CARD_TYPE_ROAD_CONDITION", context, sn, new ICallChatResponse() {
            @Override
            public void isOnLine(boolean isOnLine, @Nullable String errorMsg) {

                Logger.e(TAG, "isOnLine：" + isOnLine + "  errorMsg：" + errorMsg);
                // With a null listener, the online result is only logged.
                if (chartStatusListener != null) {
                    chartStatusListener.canCall(isOnLine);
                }
            }
        });
    }

    public interface ChartStatusListener {
        void canCall(boolean isOnLine);
    }

    /**
     * Follows the same flow as isOnLine but passes no sn; the result of the provider's canCall
     * callback is forwarded.
     */
    public static void isCanCall(Context context, ChartStatusListener chartStatusListener) {
        TanluServiceManager.getCarsChattingProvider().canCall("CAR_CALL_TO_CARD_TYPE_ROAD_CONDITION", context, new ICallChatResponse() {
            @Override
            public void canCall(boolean isOnLine) {
                Logger.e(TAG, "isOnLine：" + isOnLine);
                if (chartStatusListener != null) {
                    chartStatusListener.canCall(isOnLine);
                }
            }
        });
    }
}
