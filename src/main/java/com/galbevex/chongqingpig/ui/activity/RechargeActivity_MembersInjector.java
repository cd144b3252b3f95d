/*
 * Supplies a RechargeActivity with its RechargePresenter through Dagger's MembersInjector. The
 * provider given to the constructor or to create is asked for a presenter on every injection, and
 * the result is written into the activity's mRechargePresenter field.
 */
package com.galbevex.chongqingpig.ui.activity;

import com.galbevex.chongqingpig.ui.presenter.RechargePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RechargeActivity_MembersInjector implements MembersInjector<RechargeActivity> {
  private final Provider<RechargePresenter> mRechargePresenterProvider;

  public RechargeActivity_MembersInjector(Provider<RechargePresenter> mRechargePresenterProvider) {
    this.mRechargePresenterProvider = mRechargePresenterProvider;
  }

  public static MembersInjector<RechargeActivity> create(Provider<RechargePresenter> mRechargePresenterProvider) {
    return new RechargeActivity_MembersInjector(mRechargePresenterProvider);
  }

  @Override
  public void injectMembers(RechargeActivity instance) {
    // A null instance is rejected with a NullPointerException before the provider is asked for
    // anything.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mRechargePresenter = mRechargePresenterProvider.get();
  }

  public static void injectMRechargePresenter(RechargeActivity instance, Provider<RechargePresenter> mRechargePresenterProvider) {
    instance.mRechargePresenter = mRechargePresenterProvider.get();
  }
}
