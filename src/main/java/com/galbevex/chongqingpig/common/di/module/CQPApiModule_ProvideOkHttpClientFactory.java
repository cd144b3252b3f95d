/*
 * Dagger factory for the OkHttpClient that asks CQPApiModule.provideOkHttpClient on each get() and
 * keeps no result between calls.
 */
package com.galbevex.chongqingpig.common.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.OkHttpClient;

/**
 * Unscoped factory: every get() builds a new client through the module.
 */
public final class CQPApiModule_ProvideOkHttpClientFactory implements Factory<OkHttpClient> {
	  private final CQPApiModule module;

	  public CQPApiModule_ProvideOkHttpClientFactory(CQPApiModule module) {
	    this.module = module;
	  }

	  @Override
	  public OkHttpClient get() {
	    // Preconditions.checkNotNull throws NullPointerException with this message if the module
	    // returns null, so callers never receive a null client.
	    return Preconditions.checkNotNull(module.provideOkHttpClient(), "Cannot return null from a non-@Nullable @Provides method");
	  }

	  public static Factory<OkHttpClient> create(CQPApiModule module) {
	    return new CQPApiModule_ProvideOkHttpClientFactory(module);
	  }
	}
