/*
 * Application entry that builds the Dagger AppComponent once in onCreate, from an AppModule
 * wrapping this application as the Context and a CQPApiModule. It hands out both the instance and
 * the component through getters.
 */
package com.galbevex.chongqingpig;

import android.app.Application;

import com.galbevex.chongqingpig.common.di.component.AppComponent;
import com.galbevex.chongqingpig.common.di.component.DaggerAppComponent;
import com.galbevex.chongqingpig.common.di.module.AppModule;
import com.galbevex.chongqingpig.common.di.module.CQPApiModule;

/**
 * Application entry: keeps the single instance and the app-wide Dagger graph that every screen's
 * KPComponent depends on.
 */
public class MainApplication extends Application {

    /**
     * Null until onCreate runs, so static callers such as AppUtils depend on onCreate having
     * happened first.
     */
    private static MainApplication instance;

    private AppComponent mAppComponent;

    public static MainApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        // Built before any activity starts, so screens can read the component at once.
        mAppComponent = DaggerAppComponent.builder()
                .appModule(new AppModule(this))
                .cQPApiModule(new CQPApiModule())
                .build();
    }

    public AppComponent getAppComponent() {
        return mAppComponent;
    }
}
