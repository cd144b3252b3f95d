/*
 * OkHttp interceptor that logs the request line, headers and body before the call goes on. After
 * chain.proceed it logs the response code, URL, headers and body, all through the Logger it was
 * built with.
 */
package com.galbevex.chongqingpig.api.support;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okio.Buffer;

/**
 * 日志拦截器: writes each call to its Logger, headers and bodies included.
 */
public final class LoggingInterceptor implements Interceptor {

    public enum Level {
        /** 请求行、请求头、请求体和响应行、响应头、响应体 */
        BODY
    }

    public interface Logger {
        void log(String message);
    }

    private final Logger logger;

    public LoggingInterceptor(Logger logger) {
        this.logger = logger;
    }

    public void setLevel(Level level) {
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        logger.log("--> " + request.method() + " " + request.url());
        logger.log(request.headers().toString());
        if (request.body() != null) {
            // The request body is written into an in-memory buffer and read back as UTF-8, so its
            // full size is held in memory.
            Buffer buffer = new Buffer();
            request.body().writeTo(buffer);
            logger.log(buffer.readUtf8());
        }

        Response response = chain.proceed(request);
        logger.log("<-- " + response.code() + " " + response.request().url());
        logger.log(response.headers().toString());
        if (response.body() != null) {
            // peekBody copies the body, up to the given byte limit, without consuming the
            // original, so the caller can still read the returned response.
            ResponseBody body = response.peekBody(Long.MAX_VALUE);
            logger.log(body.string());
        }
        return response;
    }
}
