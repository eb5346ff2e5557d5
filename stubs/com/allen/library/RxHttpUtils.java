package com.allen.library;

import android.app.Application;

import java.util.Map;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Stand-in for RxHttpUtils (not served): a small replacement over OkHttp. A GET's answer body
 * arrives as an Observable, fetched on the io scheduler; a relative address is taken from the
 * configured base URL.
 */
public class RxHttpUtils {
    private static RxHttpUtils instance;
    private OkHttpClient okClient = new OkHttpClient();
    private String baseUrl;

    public static synchronized RxHttpUtils getInstance() {
        if (instance == null) {
            instance = new RxHttpUtils();
        }
        return instance;
    }

    public RxHttpUtils init(Application application) {
        return this;
    }

    public RxHttpUtils config() {
        return this;
    }

    public RxHttpUtils setBaseUrl(String baseUrl) {
        this.baseUrl = baseUrl;
        return this;
    }

    public RxHttpUtils setOkClient(OkHttpClient okClient) {
        this.okClient = okClient;
        return this;
    }

    public Observable<String> get(String url, Map<String, String> params) {
        return Observable.fromCallable(() -> {
            HttpUrl.Builder builder = (baseUrl == null ? HttpUrl.get(url) : HttpUrl.get(baseUrl).resolve(url)).newBuilder();
            for (Map.Entry<String, String> param : params.entrySet()) {
                builder.addQueryParameter(param.getKey(), param.getValue());
            }
            try (Response response = okClient.newCall(new Request.Builder().url(builder.build()).build()).execute()) {
                return response.body().string();
            }
        }).subscribeOn(Schedulers.io());
    }
}
