/*
 * Dagger factory for CQPApi. Each get() pulls a fresh OkHttpClient from the client provider and
 * passes it to the module's provideCQPApi. create pairs a module with a provider, while
 * proxyProvideCQPApi takes the client directly and skips the null check.
 */
package com.galbevex.chongqingpig.common.di.module;

import com.galbevex.chongqingpig.api.CQPApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class CQPApiModule_ProvideCQPApiFactory implements Factory<CQPApi> {
	  private final CQPApiModule module;
	  private final Provider<OkHttpClient> okHttpClientProvider;

	  public CQPApiModule_ProvideCQPApiFactory(CQPApiModule module, Provider<OkHttpClient> okHttpClientProvider) {
	    this.module = module;
	    this.okHttpClientProvider = okHttpClientProvider;
	  }

	  @Override
	  public CQPApi get() {
	    // A null result from the module raises a NullPointerException carrying this message.
	    return Preconditions.checkNotNull(module.provideCQPApi(okHttpClientProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
	  }

	  public static Factory<CQPApi> create(CQPApiModule module, Provider<OkHttpClient> okHttpClientProvider) {
	    return new CQPApiModule_ProvideCQPApiFactory(module, okHttpClientProvider);
	  }

	  /** Calls the module's provider method directly with the given client. */
	  public static CQPApi proxyProvideCQPApi(CQPApiModule module, OkHttpClient okHttpClient) {
	    return module.provideCQPApi(okHttpClient);
	  }
	}
