package com.pridator.service.network;

import com.alibaba.android.arouter.facade.template.IProvider;

/**
 * Stand-in for the launcher platform's network service, routed at /networkservices/api.
 */
public interface IMogoNetwork extends IProvider {
    <T> T create(Class<T> service, String baseUrl);
}
