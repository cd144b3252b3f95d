/*
 * Builds ResetPswPresenter objects for a Dagger graph. It stores a CQPApi provider and a members
 * injector. Each get() constructs a presenter around a freshly provided API, applies member
 * injection, and returns it.
 */
package com.galbevex.chongqingpig.ui.presenter;

import com.galbevex.chongqingpig.api.CQPApi;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ResetPswPresenter_Factory implements Factory<ResetPswPresenter> {
  private final MembersInjector<ResetPswPresenter> resetPswPresenterMembersInjector;

  private final Provider<CQPApi> cqpApiProvider;

  public ResetPswPresenter_Factory(
      MembersInjector<ResetPswPresenter> resetPswPresenterMembersInjector,
      Provider<CQPApi> cqpApiProvider) {
    this.resetPswPresenterMembersInjector = resetPswPresenterMembersInjector;
    this.cqpApiProvider = cqpApiProvider;
  }

  @Override
  public ResetPswPresenter get() {
    // Construction precedes member injection, so the API is set before any field injection runs;
    // each call returns a new presenter.
    return MembersInjectors.injectMembers(
        resetPswPresenterMembersInjector, new ResetPswPresenter(cqpApiProvider.get()));
  }

  public static Factory<ResetPswPresenter> create(
      MembersInjector<ResetPswPresenter> resetPswPresenterMembersInjector,
      Provider<CQPApi> cqpApiProvider) {
    return new ResetPswPresenter_Factory(resetPswPresenterMembersInjector, cqpApiProvider);
  }
}
