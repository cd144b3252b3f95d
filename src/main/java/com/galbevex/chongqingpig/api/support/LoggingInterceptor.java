package com.galbevex.chongqingpig.api.support;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okio.Buffer;

/**
 * 日志拦截器: writes each call to its Logger, as much of it as the level asks for.
 */
public final class LoggingInterceptor implements Interceptor {

    public enum Level {
        /** 不打印 */
        NONE,
        /** 请求行和响应行 */
        BASIC,
        /** 加上请求头和响应头 */
        HEADERS,
        /** 加上请求体和响应体 */
        BODY
    }

    public interface Logger {
        void log(String message);
    }

    private final Logger logger;
    private volatile Level level = Level.NONE;

    public LoggingInterceptor(Logger logger) {
        this.logger = logger;
    }

    public void setLevel(Level level) {
        this.level = level;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        if (level == Level.NONE) {
            return chain.proceed(request);
        }
        boolean headers = level == Level.HEADERS || level == Level.BODY;
        logger.log("--> " + request.method() + " " + request.url());
        if (headers) {
            logger.log(request.headers().toString());
        }
        if (level == Level.BODY && request.body() != null) {
            Buffer buffer = new Buffer();
            request.body().writeTo(buffer);
            logger.log(buffer.readUtf8());
        }

        Response response = chain.proceed(request);
        logger.log("<-- " + response.code() + " " + response.request().url());
        if (headers) {
            logger.log(response.headers().toString());
        }
        if (level == Level.BODY && response.body() != null) {
            ResponseBody body = response.peekBody(Long.MAX_VALUE);
            logger.log(body.string());
        }
        return response;
    }
}
