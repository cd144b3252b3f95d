/*
 * Fills MyRightsActivity's presenter field from a Dagger Provider, either through injectMembers on
 * an instance of this class or through the static helper. Each call asks the provider again, so
 * whether the activity gets a shared or a new presenter depends on the provider's scope.
 */
package com.galbevex.chongqingpig.ui.activity;

import com.galbevex.chongqingpig.ui.presenter.BuysharesPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyRightsActivity_MembersInjector implements MembersInjector<MyRightsActivity> {
  private final Provider<BuysharesPresenter> mBuysharesPresenterProvider;

  public MyRightsActivity_MembersInjector(Provider<BuysharesPresenter> mBuysharesPresenterProvider) {
    this.mBuysharesPresenterProvider = mBuysharesPresenterProvider;
  }

  public static MembersInjector<MyRightsActivity> create(Provider<BuysharesPresenter> mBuysharesPresenterProvider) {
    return new MyRightsActivity_MembersInjector(mBuysharesPresenterProvider);
  }

  @Override
  public void injectMembers(MyRightsActivity instance) {
    // A null instance is rejected with a NullPointerException before any field is written.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mBuysharesPresenter = mBuysharesPresenterProvider.get();
  }

  public static void injectMBuysharesPresenter(
      MyRightsActivity instance, Provider<BuysharesPresenter> mBuysharesPresenterProvider) {
    instance.mBuysharesPresenter = mBuysharesPresenterProvider.get();
  }
}
