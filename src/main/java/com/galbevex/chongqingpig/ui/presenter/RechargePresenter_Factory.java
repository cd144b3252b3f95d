/*
 * Supplies RechargePresenter objects to a Dagger graph. Every get() constructs a presenter with a
 * CQPApi taken from the provider, then applies the stored members injector and returns the same
 * instance. create() builds the factory from those two inputs.
 */
package com.galbevex.chongqingpig.ui.presenter;

import com.galbevex.chongqingpig.api.CQPApi;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class RechargePresenter_Factory implements Factory<RechargePresenter> {
  private final MembersInjector<RechargePresenter> rechargePresenterMembersInjector;

  private final Provider<CQPApi> cqpApiProvider;

  public RechargePresenter_Factory(
      MembersInjector<RechargePresenter> rechargePresenterMembersInjector,
      Provider<CQPApi> cqpApiProvider) {
    this.rechargePresenterMembersInjector = rechargePresenterMembersInjector;
    this.cqpApiProvider = cqpApiProvider;
  }

  @Override
  public RechargePresenter get() {
    // The order matters: the constructor needs the API, and member injection can only run on an
    // object that already exists.
    return MembersInjectors.injectMembers(
        rechargePresenterMembersInjector, new RechargePresenter(cqpApiProvider.get()));
  }

  public static Factory<RechargePresenter> create(
      MembersInjector<RechargePresenter> rechargePresenterMembersInjector,
      Provider<CQPApi> cqpApiProvider) {
    return new RechargePresenter_Factory(rechargePresenterMembersInjector, cqpApiProvider);
  }
}
