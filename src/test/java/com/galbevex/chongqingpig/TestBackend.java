package com.galbevex.chongqingpig;

import backend.Backend;

import com.galbevex.chongqingpig.api.CQPApi;

import java.io.IOException;

import okhttp3.OkHttpClient;

/**
 * Starts the backend stand-in once on a free port and points the app's cqp.base.url at it.
 */
public final class TestBackend {

    private static Backend backend;
    private static String base;

    public static synchronized Backend get() {
        if (backend == null) {
            try {
                backend = new Backend("stubs/backend/seed.json");
                base = backend.start(0);
                System.setProperty("cqp.base.url", base);
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
        }
        return backend;
    }

    /** The app's CQPApi on its own client, pointed at this backend. */
    public static CQPApi api() {
        get();
        System.setProperty("cqp.base.url", base);
        return new CQPApi(new OkHttpClient());
    }
}
