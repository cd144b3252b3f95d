/*
 * Supplies BuyOrFeedOrderPresenter instances for Dagger. get obtains a CQPApi from its provider
 * and constructs the presenter with it. It then applies the members injector before returning the
 * presenter. create only stores the injector and the provider in a new factory.
 */
package com.galbevex.chongqingpig.ui.presenter;

import com.galbevex.chongqingpig.api.CQPApi;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class BuyOrFeedOrderPresenter_Factory implements Factory<BuyOrFeedOrderPresenter> {
  private final MembersInjector<BuyOrFeedOrderPresenter> buyOrFeedOrderPresenterMembersInjector;

  private final Provider<CQPApi> cqpApiProvider;

  public BuyOrFeedOrderPresenter_Factory(
      MembersInjector<BuyOrFeedOrderPresenter> buyOrFeedOrderPresenterMembersInjector,
      Provider<CQPApi> cqpApiProvider) {
    this.buyOrFeedOrderPresenterMembersInjector = buyOrFeedOrderPresenterMembersInjector;
    this.cqpApiProvider = cqpApiProvider;
  }

  @Override
  public BuyOrFeedOrderPresenter get() {
    // Every call yields a new presenter and triggers a new cqpApiProvider.get(), because nothing
    // is kept between calls.
    return MembersInjectors.injectMembers(
        buyOrFeedOrderPresenterMembersInjector, new BuyOrFeedOrderPresenter(cqpApiProvider.get()));
  }

  public static Factory<BuyOrFeedOrderPresenter> create(
      MembersInjector<BuyOrFeedOrderPresenter> buyOrFeedOrderPresenterMembersInjector,
      Provider<CQPApi> cqpApiProvider) {
    return new BuyOrFeedOrderPresenter_Factory(
        buyOrFeedOrderPresenterMembersInjector, cqpApiProvider);
  }
}
