/*
 * Supplies BuyOrFeedPresenter instances for Dagger. get pulls a CQPApi from its provider and
 * builds a new presenter around it. It then runs the members injector on that presenter and
 * returns it. create just pairs the injector with the provider in a new factory.
 */
package com.galbevex.chongqingpig.ui.presenter;

import com.galbevex.chongqingpig.api.CQPApi;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class BuyOrFeedPresenter_Factory implements Factory<BuyOrFeedPresenter> {
  private final MembersInjector<BuyOrFeedPresenter> buyOrFeedPresenterMembersInjector;

  private final Provider<CQPApi> cqpApiProvider;

  public BuyOrFeedPresenter_Factory(
      MembersInjector<BuyOrFeedPresenter> buyOrFeedPresenterMembersInjector,
      Provider<CQPApi> cqpApiProvider) {
    this.buyOrFeedPresenterMembersInjector = buyOrFeedPresenterMembersInjector;
    this.cqpApiProvider = cqpApiProvider;
  }

  @Override
  public BuyOrFeedPresenter get() {
    // Nothing is cached, so two get calls return two distinct presenters, each built with its own
    // provider lookup.
    return MembersInjectors.injectMembers(
        buyOrFeedPresenterMembersInjector, new BuyOrFeedPresenter(cqpApiProvider.get()));
  }

  public static Factory<BuyOrFeedPresenter> create(
      MembersInjector<BuyOrFeedPresenter> buyOrFeedPresenterMembersInjector,
      Provider<CQPApi> cqpApiProvider) {
    return new BuyOrFeedPresenter_Factory(buyOrFeedPresenterMembersInjector, cqpApiProvider);
  }
}
