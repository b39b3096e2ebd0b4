package com.pridator.module.carchattingprovider;

import android.content.Context;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.zhidao.carchattingprovider.ICallChatResponse;

import java.util.Map;

/**
 * Stand-in for the car chat platform's provider, routed at /callchat/provider.
 */
public interface ICarsChattingProvider extends IProvider {
    void call(Map<String, String> params);

    void isOnLine(String type, Context context, String sn, ICallChatResponse response);

    void canCall(String type, Context context, ICallChatResponse response);
}
