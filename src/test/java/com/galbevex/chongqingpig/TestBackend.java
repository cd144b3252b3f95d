package com.galbevex.chongqingpig;

import backend.Backend;

import java.io.IOException;

/**
 * Starts the backend stand-in once on a free port and points the app's cqp.base.url at it.
 */
public final class TestBackend {

    private static Backend backend;

    public static synchronized Backend get() {
        if (backend == null) {
            try {
                backend = new Backend("stubs/backend/seed.json");
                System.setProperty("cqp.base.url", backend.start(0));
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
        }
        return backend;
    }
}
