/*
 * Sets the presenter field of an AdoptedPigsFragment from a Dagger Provider. create wraps the
 * provider in an injector. injectMembers rejects a null fragment and then writes the field, and
 * the static helper writes the same field without that null check.
 */
package com.galbevex.chongqingpig.ui.fragment;

import com.galbevex.chongqingpig.ui.presenter.BuyOrFeedOrderPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AdoptedPigsFragment_MembersInjector implements MembersInjector<AdoptedPigsFragment> {
  /**
   * get() is called once for each injection, whether it comes through injectMembers or the static
   * helper.
   */
  private final Provider<BuyOrFeedOrderPresenter> mBuyOrFeedOrderPresenterProvider;

  public AdoptedPigsFragment_MembersInjector(
      Provider<BuyOrFeedOrderPresenter> mBuyOrFeedOrderPresenterProvider) {
    this.mBuyOrFeedOrderPresenterProvider = mBuyOrFeedOrderPresenterProvider;
  }

  public static MembersInjector<AdoptedPigsFragment> create(
      Provider<BuyOrFeedOrderPresenter> mBuyOrFeedOrderPresenterProvider) {
    return new AdoptedPigsFragment_MembersInjector(mBuyOrFeedOrderPresenterProvider);
  }

  @Override
  public void injectMembers(AdoptedPigsFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // This direct write works because the fragment's field is package-private and this class is in
    // the same package.
    instance.mBuyOrFeedOrderPresenter = mBuyOrFeedOrderPresenterProvider.get();
  }

  public static void injectMBuyOrFeedOrderPresenter(AdoptedPigsFragment instance,
      Provider<BuyOrFeedOrderPresenter> mBuyOrFeedOrderPresenterProvider) {
    instance.mBuyOrFeedOrderPresenter = mBuyOrFeedOrderPresenterProvider.get();
  }
}
