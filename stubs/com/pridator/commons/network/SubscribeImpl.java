package com.pridator.commons.network;

import com.pridator.commons.data.BaseData;
import com.pridator.utils.logger.Logger;
import com.pridator.utils.network.RequestOptions;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Stand-in for the launcher platform's response observer: a result with code 0 goes to
 * onSuccess, another code to onError(message, code), and a Throwable to onError(Throwable) alone.
 */
public class SubscribeImpl<T extends BaseData> implements Observer<T> {
    private static final String TAG = "SubscribeImpl";

    public SubscribeImpl(RequestOptions options) {
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(T t) {
        if (t.code == 0) {
            onSuccess(t);
        } else {
            onError(t.message == null ? "" : t.message, t.code);
        }
    }

    public void onSuccess(T t) {
    }

    public void onError(String message, int code) {
        Logger.e(TAG, "code " + code + ": " + message);
    }

    @Override
    public void onError(Throwable e) {
        Logger.e(TAG, String.valueOf(e));
    }

    @Override
    public void onComplete() {
    }
}
