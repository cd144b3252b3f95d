/*
 * Assigns AdoptPigFragment's two presenter fields from Dagger providers. create wraps the
 * providers, and injectMembers calls get on each one and writes the result into the fragment's
 * package-private fields. The static inject methods do the same for one field at a time.
 */
package com.galbevex.chongqingpig.ui.fragment;

import com.galbevex.chongqingpig.ui.presenter.BuyOrFeedPresenter;
import com.galbevex.chongqingpig.ui.presenter.PigTypePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AdoptPigFragment_MembersInjector implements MembersInjector<AdoptPigFragment> {
  private final Provider<BuyOrFeedPresenter> mBuyOrFeedPresenterProvider;

  private final Provider<PigTypePresenter> mPigTypePresenterProvider;

  public AdoptPigFragment_MembersInjector(
      Provider<BuyOrFeedPresenter> mBuyOrFeedPresenterProvider,
      Provider<PigTypePresenter> mPigTypePresenterProvider) {
    this.mBuyOrFeedPresenterProvider = mBuyOrFeedPresenterProvider;
    this.mPigTypePresenterProvider = mPigTypePresenterProvider;
  }

  public static MembersInjector<AdoptPigFragment> create(
      Provider<BuyOrFeedPresenter> mBuyOrFeedPresenterProvider,
      Provider<PigTypePresenter> mPigTypePresenterProvider) {
    return new AdoptPigFragment_MembersInjector(mBuyOrFeedPresenterProvider, mPigTypePresenterProvider);
  }

  @Override
  public void injectMembers(AdoptPigFragment instance) {
    // Fails at once on a null fragment rather than at the first field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each injection calls get again, so whether two fragments share a presenter depends on how
    // the providers are bound.
    instance.mBuyOrFeedPresenter = mBuyOrFeedPresenterProvider.get();
    instance.mPigTypePresenter = mPigTypePresenterProvider.get();
  }

  public static void injectMBuyOrFeedPresenter(
      AdoptPigFragment instance, Provider<BuyOrFeedPresenter> mBuyOrFeedPresenterProvider) {
    instance.mBuyOrFeedPresenter = mBuyOrFeedPresenterProvider.get();
  }

  public static void injectMPigTypePresenter(
      AdoptPigFragment instance, Provider<PigTypePresenter> mPigTypePresenterProvider) {
    instance.mPigTypePresenter = mPigTypePresenterProvider.get();
  }
}
