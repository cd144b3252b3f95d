/*
 * Fills SubscribePigFragment's mBuyOrFeedPresenter field from a Provider. This happens either
 * through injectMembers on an instance or through the static injectMBuyOrFeedPresenter helper, and
 * each call asks the provider with get().
 */
package com.galbevex.chongqingpig.ui.fragment;

import com.galbevex.chongqingpig.ui.presenter.BuyOrFeedPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SubscribePigFragment_MembersInjector
    implements MembersInjector<SubscribePigFragment> {
  private final Provider<BuyOrFeedPresenter> mBuyOrFeedPresenterProvider;

  public SubscribePigFragment_MembersInjector(
      Provider<BuyOrFeedPresenter> mBuyOrFeedPresenterProvider) {
    this.mBuyOrFeedPresenterProvider = mBuyOrFeedPresenterProvider;
  }

  public static MembersInjector<SubscribePigFragment> create(
      Provider<BuyOrFeedPresenter> mBuyOrFeedPresenterProvider) {
    return new SubscribePigFragment_MembersInjector(mBuyOrFeedPresenterProvider);
  }

  @Override
  public void injectMembers(SubscribePigFragment instance) {
    // A null target is rejected with a NullPointerException before the provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mBuyOrFeedPresenter = mBuyOrFeedPresenterProvider.get();
  }

  /**
   * Unlike injectMembers, this static helper does not check instance for null.
   */
  public static void injectMBuyOrFeedPresenter(
      SubscribePigFragment instance, Provider<BuyOrFeedPresenter> mBuyOrFeedPresenterProvider) {
    instance.mBuyOrFeedPresenter = mBuyOrFeedPresenterProvider.get();
  }
}
