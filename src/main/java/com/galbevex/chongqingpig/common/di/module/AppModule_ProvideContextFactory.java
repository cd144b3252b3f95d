/*
 * Dagger factory that asks the AppModule for its Context on each get().
 */
package com.galbevex.chongqingpig.common.di.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Unscoped factory: every get() asks the module again.
 */
public final class AppModule_ProvideContextFactory implements Factory<Context> {
	  private final AppModule module;

	  public AppModule_ProvideContextFactory(AppModule module) {
	    this.module = module;
	  }

	  @Override
	  public Context get() {
	    // A null from the module throws NullPointerException with this message instead of being
	    // returned.
	    return Preconditions.checkNotNull(module.provideContext(), "Cannot return null from a non-@Nullable @Provides method");
	  }

	  /**
	   * Static entry point used to build the factory around the given module.
	   */
	  public static Factory<Context> create(AppModule module) {
	    return new AppModule_ProvideContextFactory(module);
	  }
	}
