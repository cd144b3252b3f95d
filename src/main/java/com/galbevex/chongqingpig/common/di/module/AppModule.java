/*
 * Dagger module that provides the one Context it was built with; MainApplication builds it with
 * itself, so the application is what gets injected.
 */
package com.galbevex.chongqingpig.common.di.module;

import android.content.Context;

import dagger.Module;
import dagger.Provides;

/**
 * @action 全局Context注入
 */
@Module
public class AppModule {

    private final Context context;

    public AppModule(Context context) {
        this.context = context;
    }

    @Provides
    public Context provideContext() {
        return context;
    }
}
