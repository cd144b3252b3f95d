/*
 * Implements AppComponent by wiring Dagger provider factories from the two modules. The Builder
 * collects the modules, build() creates the component, and the constructor sets up one provider
 * per object. The two getters then call get() on those providers. The CQPApi provider is built on
 * top of the OkHttpClient provider.
 */
package com.galbevex.chongqingpig.common.di.component;

import android.content.Context;

import com.galbevex.chongqingpig.api.CQPApi;
import com.galbevex.chongqingpig.common.di.module.AppModule;
import com.galbevex.chongqingpig.common.di.module.AppModule_ProvideContextFactory;
import com.galbevex.chongqingpig.common.di.module.CQPApiModule;
import com.galbevex.chongqingpig.common.di.module.CQPApiModule_ProvideCQPApiFactory;
import com.galbevex.chongqingpig.common.di.module.CQPApiModule_ProvideOkHttpClientFactory;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class DaggerAppComponent implements AppComponent {
  private Provider<Context> provideContextProvider;

  private Provider<OkHttpClient> provideOkHttpClientProvider;

  private Provider<CQPApi> provideCQPApiProvider;

  private DaggerAppComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    this.provideContextProvider = AppModule_ProvideContextFactory.create(builder.appModule);
    // This must be assigned before the CQPApi provider below, which takes it as input; reversing
    // the order would pass null.
    this.provideOkHttpClientProvider =
        CQPApiModule_ProvideOkHttpClientFactory.create(builder.cQPApiModule);
    this.provideCQPApiProvider =
        CQPApiModule_ProvideCQPApiFactory.create(
            builder.cQPApiModule, provideOkHttpClientProvider);
  }

  @Override
  public Context getContext() {
    return provideContextProvider.get();
  }

  @Override
  public CQPApi getCQPApi() {
    return provideCQPApiProvider.get();
  }

  public static final class Builder {
    private AppModule appModule;

    private CQPApiModule cQPApiModule;

    private Builder() {}

    public AppComponent build() {
      // AppModule has no default, so build() fails fast with IllegalStateException if
      // appModule(...) was never called.
      if (appModule == null) {
        throw new IllegalStateException(AppModule.class.getCanonicalName() + " must be set");
      }
      if (cQPApiModule == null) {
        // CQPApiModule can be created without arguments, so one is supplied when the caller set
        // none.
        this.cQPApiModule = new CQPApiModule();
      }
      return new DaggerAppComponent(this);
    }

    public Builder appModule(AppModule appModule) {
      // checkNotNull rejects null here, so build() only sees a null module when this setter was
      // never called.
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    public Builder cQPApiModule(CQPApiModule cQPApiModule) {
      this.cQPApiModule = Preconditions.checkNotNull(cQPApiModule);
      return this;
    }
  }
}
