/*
 * Fills the mBuyOrFeedOrderPresenter field of a SubscribedPigsFragment with a presenter taken from
 * a Provider. create wraps the provider in an injector, and injectMembers then sets the field on
 * each fragment it is given. The static helper performs the same assignment for callers that hold
 * only a provider.
 */
package com.galbevex.chongqingpig.ui.fragment;

import com.galbevex.chongqingpig.ui.presenter.BuyOrFeedOrderPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SubscribedPigsFragment_MembersInjector
    implements MembersInjector<SubscribedPigsFragment> {
  /**
   * Asked for a presenter on every injection, so each fragment receives whatever the provider
   * returns at that moment.
   */
  private final Provider<BuyOrFeedOrderPresenter> mBuyOrFeedOrderPresenterProvider;

  public SubscribedPigsFragment_MembersInjector(
      Provider<BuyOrFeedOrderPresenter> mBuyOrFeedOrderPresenterProvider) {
    this.mBuyOrFeedOrderPresenterProvider = mBuyOrFeedOrderPresenterProvider;
  }

  public static MembersInjector<SubscribedPigsFragment> create(
      Provider<BuyOrFeedOrderPresenter> mBuyOrFeedOrderPresenterProvider) {
    return new SubscribedPigsFragment_MembersInjector(mBuyOrFeedOrderPresenterProvider);
  }

  @Override
  public void injectMembers(SubscribedPigsFragment instance) {
    // A null fragment is rejected with a NullPointerException before the provider is asked for a
    // presenter.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mBuyOrFeedOrderPresenter = mBuyOrFeedOrderPresenterProvider.get();
  }

  /**
   * Performs the same single field assignment as injectMembers but without its null check.
   */
  public static void injectMBuyOrFeedOrderPresenter(
      SubscribedPigsFragment instance,
      Provider<BuyOrFeedOrderPresenter> mBuyOrFeedOrderPresenterProvider) {
    instance.mBuyOrFeedOrderPresenter = mBuyOrFeedOrderPresenterProvider.get();
  }
}
