/*
 * Creates PigTypePresenter instances on demand for a Dagger graph. get() draws a CQPApi from its
 * provider, constructs the presenter with it, then runs the stored members injector on the result.
 * The static create() wraps the two collaborators in a new factory.
 */
package com.galbevex.chongqingpig.ui.presenter;

import com.galbevex.chongqingpig.api.CQPApi;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class PigTypePresenter_Factory implements Factory<PigTypePresenter> {
  private final MembersInjector<PigTypePresenter> pigTypePresenterMembersInjector;

  private final Provider<CQPApi> cqpApiProvider;

  public PigTypePresenter_Factory(
      MembersInjector<PigTypePresenter> pigTypePresenterMembersInjector,
      Provider<CQPApi> cqpApiProvider) {
    this.pigTypePresenterMembersInjector = pigTypePresenterMembersInjector;
    this.cqpApiProvider = cqpApiProvider;
  }

  @Override
  public PigTypePresenter get() {
    // Member injection runs after construction, so the constructor cannot rely on any
    // field-injected value.
    return MembersInjectors.injectMembers(
        pigTypePresenterMembersInjector, new PigTypePresenter(cqpApiProvider.get()));
  }

  public static Factory<PigTypePresenter> create(
      MembersInjector<PigTypePresenter> pigTypePresenterMembersInjector,
      Provider<CQPApi> cqpApiProvider) {
    return new PigTypePresenter_Factory(pigTypePresenterMembersInjector, cqpApiProvider);
  }
}
