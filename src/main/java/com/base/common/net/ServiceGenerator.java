package com.base.common.net;

import android.text.TextUtils;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import app.config.AppPreferences;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableTransformer;
import io.reactivex.rxjava3.schedulers.Schedulers;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the Retrofit services and the Rx pieces every request goes through.
 */
public final class ServiceGenerator {

    /** When this system property is set, it replaces every server host the app names. */
    public static final String SERVER_PROPERTY = "appops.server";

    /** Header that carries the stored login token. */
    public static final String TOKEN_HEADER = "token";

    private ServiceGenerator() {
    }

    /**
     * @param host      base address of the service
     * @param withToken whether each request carries the stored token in the "token" header
     */
    public static <S> S createService(Class<S> serviceClass, String host, boolean withToken) {
        String override = System.getProperty(SERVER_PROPERTY);
        if (!TextUtils.isEmpty(override)) {
            host = override;
        }
        if (!host.endsWith("/")) {
            host = host + "/";
        }
        OkHttpClient.Builder client = new OkHttpClient.Builder()
                .connectTimeout(15, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .writeTimeout(30, TimeUnit.SECONDS);
        if (withToken) {
            client.addInterceptor(chain -> {
                Request request = chain.request();
                String token = AppPreferences.getDefaultInstance().getToken();
                if (!TextUtils.isEmpty(token)) {
                    request = request.newBuilder().header(TOKEN_HEADER, token).build();
                }
                return chain.proceed(request);
            });
        }
        return new Retrofit.Builder()
                .baseUrl(host)
                .client(client.build())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
                .build()
                .create(serviceClass);
    }

    /** Runs the request on the io scheduler and delivers on the main thread. */
    public static <T> ObservableTransformer<T, T> uiScheduler() {
        return upstream -> upstream.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Unwraps the envelope: a success code gives its data (no item when the data is null), any
     * other code fails with an ApiException carrying the server's code and message.
     */
    public static <T> ObservableTransformer<BaseResponse<T>, T> transformerData() {
        return upstream -> upstream.flatMap(response -> {
            if (response == null) {
                return Observable.<T>empty();
            }
            if (!response.isSuccess()) {
                return Observable.<T>error(new ApiException(response.getCode(), response.getMsg()));
            }
            return response.getData() == null ? Observable.<T>empty() : Observable.just(response.getData());
        });
    }

    /** Tries a request up to three more times when it fails for want of a network answer. */
    public static <T> ObservableTransformer<T, T> apiRetryTransformer() {
        return upstream -> upstream.retry(3, e -> e instanceof IOException);
    }
}
