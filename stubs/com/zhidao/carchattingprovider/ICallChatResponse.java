package com.zhidao.carchattingprovider;

import org.jetbrains.annotations.Nullable;

/**
 * Stand-in for the car chat platform's answer listener: a caller overrides the answer it waits for.
 */
public interface ICallChatResponse {
    default void isOnLine(boolean isOnLine, @Nullable String errorMsg) {
    }

    default void canCall(boolean canCall) {
    }
}
