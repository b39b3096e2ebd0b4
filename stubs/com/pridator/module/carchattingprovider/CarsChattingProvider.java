package com.pridator.module.carchattingprovider;

import android.content.Context;

import com.zhidao.carchattingprovider.ICallChatResponse;

import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stand-in for the car chat service at /callchat/provider: keeps the params of the last call,
 * answers isOnLine from the serial numbers the host set online, and canCall from the host's switch.
 */
public class CarsChattingProvider implements ICarsChattingProvider {
    private final Set<String> onlineSns = ConcurrentHashMap.newKeySet();
    private volatile boolean callable;
    private volatile Map<String, String> lastCall;

    @Override
    public void init(Context context) {
    }

    public void setOnLine(String sn, boolean onLine) {
        if (onLine) {
            onlineSns.add(sn);
        } else {
            onlineSns.remove(sn);
        }
    }

    public void setCanCall(boolean canCall) {
        callable = canCall;
    }

    public Map<String, String> getLastCall() {
        return lastCall;
    }

    @Override
    public void call(Map<String, String> params) {
        lastCall = params;
    }

    @Override
    public void isOnLine(String type, Context context, String sn, ICallChatResponse response) {
        boolean onLine = onlineSns.contains(sn);
        response.isOnLine(onLine, onLine ? null : sn + " is offline");
    }

    @Override
    public void canCall(String type, Context context, ICallChatResponse response) {
        response.canCall(callable);
    }
}
