/*
 * Assigns MineFragment's AccountPresenter field from a Provider. injectMembers throws
 * NullPointerException for a null fragment and otherwise stores provider.get() in
 * mAccountPresenter; the static injectMAccountPresenter makes the same assignment without the null
 * check, and create is a factory with the same effect as the constructor.
 */
package com.galbevex.chongqingpig.ui.fragment;

import com.galbevex.chongqingpig.ui.presenter.AccountPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MineFragment_MembersInjector implements MembersInjector<MineFragment> {
  private final Provider<AccountPresenter> mAccountPresenterProvider;

  public MineFragment_MembersInjector(Provider<AccountPresenter> mAccountPresenterProvider) {
    this.mAccountPresenterProvider = mAccountPresenterProvider;
  }

  public static MembersInjector<MineFragment> create(
      Provider<AccountPresenter> mAccountPresenterProvider) {
    return new MineFragment_MembersInjector(mAccountPresenterProvider);
  }

  @Override
  public void injectMembers(MineFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Direct field write, possible because mAccountPresenter is package-private and this class is
    // in the same package.
    instance.mAccountPresenter = mAccountPresenterProvider.get();
  }

  public static void injectMAccountPresenter(MineFragment instance,
      Provider<AccountPresenter> mAccountPresenterProvider) {
    instance.mAccountPresenter = mAccountPresenterProvider.get();
  }
}
