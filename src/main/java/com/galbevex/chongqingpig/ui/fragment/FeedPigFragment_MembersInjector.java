/*
 * Fills FeedPigFragment's presenter field from a Dagger Provider. create builds the injector,
 * injectMembers rejects a null fragment and then writes the field, and the static helper does the
 * same write without the null check.
 */
package com.galbevex.chongqingpig.ui.fragment;

import com.galbevex.chongqingpig.ui.presenter.BuyOrFeedPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FeedPigFragment_MembersInjector implements MembersInjector<FeedPigFragment> {
  /**
   * get() is called again on every injection, once for each call.
   */
  private final Provider<BuyOrFeedPresenter> mBuyOrFeedPresenterProvider;

  public FeedPigFragment_MembersInjector(
      Provider<BuyOrFeedPresenter> mBuyOrFeedPresenterProvider) {
    this.mBuyOrFeedPresenterProvider = mBuyOrFeedPresenterProvider;
  }

  public static MembersInjector<FeedPigFragment> create(
      Provider<BuyOrFeedPresenter> mBuyOrFeedPresenterProvider) {
    return new FeedPigFragment_MembersInjector(mBuyOrFeedPresenterProvider);
  }

  @Override
  public void injectMembers(FeedPigFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Direct assignment works because the fragment's field is package-private and this class is in
    // the same package.
    instance.mBuyOrFeedPresenter = mBuyOrFeedPresenterProvider.get();
  }

  public static void injectMBuyOrFeedPresenter(FeedPigFragment instance,
      Provider<BuyOrFeedPresenter> mBuyOrFeedPresenterProvider) {
    instance.mBuyOrFeedPresenter = mBuyOrFeedPresenterProvider.get();
  }
}
