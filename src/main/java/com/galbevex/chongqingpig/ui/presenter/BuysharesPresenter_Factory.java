/*
 * Supplies BuysharesPresenter instances for Dagger. get asks the CQPApi provider for an API and
 * constructs the presenter with it. It then passes the presenter through the members injector
 * before returning it. create wraps the two dependencies in a new factory.
 */
package com.galbevex.chongqingpig.ui.presenter;

import com.galbevex.chongqingpig.api.CQPApi;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class BuysharesPresenter_Factory implements Factory<BuysharesPresenter> {
  private final MembersInjector<BuysharesPresenter> buysharesPresenterMembersInjector;

  private final Provider<CQPApi> cqpApiProvider;

  public BuysharesPresenter_Factory(
      MembersInjector<BuysharesPresenter> buysharesPresenterMembersInjector,
      Provider<CQPApi> cqpApiProvider) {
    this.buysharesPresenterMembersInjector = buysharesPresenterMembersInjector;
    this.cqpApiProvider = cqpApiProvider;
  }

  @Override
  public BuysharesPresenter get() {
    // A fresh presenter and a fresh provider lookup result from every call, because this factory
    // holds no instance.
    return MembersInjectors.injectMembers(
        buysharesPresenterMembersInjector, new BuysharesPresenter(cqpApiProvider.get()));
  }

  public static Factory<BuysharesPresenter> create(
      MembersInjector<BuysharesPresenter> buysharesPresenterMembersInjector,
      Provider<CQPApi> cqpApiProvider) {
    return new BuysharesPresenter_Factory(buysharesPresenterMembersInjector, cqpApiProvider);
  }
}
