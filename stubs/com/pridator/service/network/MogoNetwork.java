package com.pridator.service.network;

import android.content.Context;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Stand-in for the launcher's network service at /networkservices/api: hands on to Retrofit with
 * Gson and RxJava2. When the system property {@value #API_ADDRESS} names an address (such as
 * http://localhost:8080), every request goes there instead, keeping the host it was meant for in
 * its Host header.
 */
public class MogoNetwork implements IMogoNetwork {
    public static final String API_ADDRESS = "pridator.api.address";

    @Override
    public void init(Context context) {
    }

    @Override
    public <T> T create(Class<T> service, String baseUrl) {
        OkHttpClient.Builder client = new OkHttpClient.Builder();
        String address = System.getProperty(API_ADDRESS);
        if (address != null) {
            String host = HttpUrl.get(baseUrl).host();
            client.addInterceptor(chain -> chain.proceed(chain.request().newBuilder().header("Host", host).build()));
            baseUrl = address;
        }
        return new Retrofit.Builder()
                .baseUrl(baseUrl.endsWith("/") ? baseUrl : baseUrl + "/")
                .client(client.build())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()
                .create(service);
    }
}
