package com.allen.library.config;

import android.content.Context;

import com.allen.library.interfaces.BuildHeadersListener;

import java.util.Map;

import okhttp3.OkHttpClient;
import okhttp3.Request;

/**
 * Stand-in for RxHttpUtils' OkHttp client builder (not served): a client that puts the listener's
 * headers on every request.
 */
public class OkHttpConfig {
    public static class Builder {
        private BuildHeadersListener headersListener;

        public Builder(Context context) {
        }

        public Builder setHeaders(BuildHeadersListener headersListener) {
            this.headersListener = headersListener;
            return this;
        }

        /**
         * The flag is ignored in this stub, whereas RxHttpUtils' builder uses it to turn on
         * request logging.
         */
        public Builder setDebug(boolean debug) {
            return this;
        }

        public OkHttpClient build() {
            OkHttpClient.Builder builder = new OkHttpClient.Builder();
            if (headersListener != null) {
                builder.addInterceptor(chain -> {
                    Request.Builder request = chain.request().newBuilder();
                    for (Map.Entry<String, String> header : headersListener.buildHeaders().entrySet()) {
                        request.header(header.getKey(), header.getValue());
                    }
                    return chain.proceed(request.build());
                });
            }
            return builder.build();
        }
    }
}
