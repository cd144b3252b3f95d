/*
 * Dagger component declaring the two objects the app can obtain from AppModule and CQPApiModule: a
 * Context and the CQPApi service.
 */
package com.galbevex.chongqingpig.common.di.component;

import android.content.Context;

import com.galbevex.chongqingpig.api.CQPApi;
import com.galbevex.chongqingpig.common.di.module.AppModule;
import com.galbevex.chongqingpig.common.di.module.CQPApiModule;

import dagger.Component;

@Component(modules = {AppModule.class, CQPApiModule.class})
public interface AppComponent {

    Context getContext();

    CQPApi getCQPApi();

}
