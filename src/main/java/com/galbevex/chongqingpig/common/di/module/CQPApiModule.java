/*
 * Dagger module that builds the HTTP stack: an OkHttpClient with a header interceptor and a
 * body-level logging interceptor, whose output goes through MyLog to LogUtil.e. The built client
 * is then injected into provideCQPApi, which hands it to CQPApi.getInstance.
 */
package com.galbevex.chongqingpig.common.di.module;

import com.galbevex.chongqingpig.api.CQPApi;
import com.galbevex.chongqingpig.api.support.HeaderInterceptor;
import com.galbevex.chongqingpig.api.support.LoggingInterceptor;
import com.galbevex.chongqingpig.common.utils.LogUtil;

import dagger.Module;
import dagger.Provides;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

/**
 * @action CQPApi 接口注入
 */
@Module
public class CQPApiModule {

    /** okhttp客户端 */
    @Provides
    public OkHttpClient provideOkHttpClient() {
        // 日志显示级别
        LoggingInterceptor.Level level = LoggingInterceptor.Level.BODY;
        // 新建log拦截器
        LoggingInterceptor loggingInterceptor = new LoggingInterceptor(new MyLog());
        loggingInterceptor.setLevel(level);

        // The second connectTimeout call replaces the first, so the client ends up with 20 s
        // connect and 20 s read timeouts. Interceptors run in the order added, so logging sees
        // what HeaderInterceptor passes on.
        return new OkHttpClient.Builder()
                .connectTimeout(10, TimeUnit.SECONDS)
                .connectTimeout(20000, TimeUnit.MILLISECONDS)
                .readTimeout(20000, TimeUnit.MILLISECONDS)
                .retryOnConnectionFailure(true)
                .addInterceptor(new HeaderInterceptor())
                .addInterceptor(loggingInterceptor)
                .build();

    }

    /** 实现自定义的Logger，接口LoggingInterceptor.Logger */
    public static class MyLog implements LoggingInterceptor.Logger {

        @Override
        public void log(String message) {
            // Every line the interceptor logs is written at error level.
            LogUtil.e(message);
        }
    }

    /** 提供CQPApi实例 */
    @Provides
    protected CQPApi provideCQPApi(OkHttpClient okHttpClient) {
        return CQPApi.getInstance(okHttpClient);
    }

}
