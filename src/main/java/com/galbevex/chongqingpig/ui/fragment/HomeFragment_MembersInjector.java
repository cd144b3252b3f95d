/*
 * Assigns HomeFragment's presenter field from a Provider. injectMembers throws on a null fragment
 * and otherwise stores provider.get() in mHomePresenter; the static injectMHomePresenter makes the
 * same assignment without the null check.
 */
package com.galbevex.chongqingpig.ui.fragment;

import com.galbevex.chongqingpig.ui.presenter.HomePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeFragment_MembersInjector implements MembersInjector<HomeFragment> {
  private final Provider<HomePresenter> mHomePresenterProvider;

  public HomeFragment_MembersInjector(Provider<HomePresenter> mHomePresenterProvider) {
    this.mHomePresenterProvider = mHomePresenterProvider;
  }

  public static MembersInjector<HomeFragment> create(Provider<HomePresenter> mHomePresenterProvider) {
    return new HomeFragment_MembersInjector(mHomePresenterProvider);
  }

  @Override
  public void injectMembers(HomeFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Direct field write, possible because mHomePresenter is package-private and this class shares
    // its package.
    instance.mHomePresenter = mHomePresenterProvider.get();
  }

  public static void injectMHomePresenter(HomeFragment instance,
      Provider<HomePresenter> mHomePresenterProvider) {
    instance.mHomePresenter = mHomePresenterProvider.get();
  }
}
