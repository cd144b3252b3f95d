/*
 * Fills BuyPigFragment's presenter field from a Dagger Provider. injectMembers throws a
 * NullPointerException on a null fragment, and the static helper performs the same field write
 * without that check.
 */
package com.galbevex.chongqingpig.ui.fragment;

import com.galbevex.chongqingpig.ui.presenter.BuyOrFeedPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BuyPigFragment_MembersInjector implements MembersInjector<BuyPigFragment> {
  /**
   * Queried once for each injection call.
   */
  private final Provider<BuyOrFeedPresenter> mBuyOrFeedPresenterProvider;

  public BuyPigFragment_MembersInjector(
      Provider<BuyOrFeedPresenter> mBuyOrFeedPresenterProvider) {
    this.mBuyOrFeedPresenterProvider = mBuyOrFeedPresenterProvider;
  }

  public static MembersInjector<BuyPigFragment> create(
      Provider<BuyOrFeedPresenter> mBuyOrFeedPresenterProvider) {
    return new BuyPigFragment_MembersInjector(mBuyOrFeedPresenterProvider);
  }

  @Override
  public void injectMembers(BuyPigFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Writes the package-private field directly, which works because this class shares the
    // fragment's package.
    instance.mBuyOrFeedPresenter = mBuyOrFeedPresenterProvider.get();
  }

  public static void injectMBuyOrFeedPresenter(BuyPigFragment instance,
      Provider<BuyOrFeedPresenter> mBuyOrFeedPresenterProvider) {
    instance.mBuyOrFeedPresenter = mBuyOrFeedPresenterProvider.get();
  }
}
