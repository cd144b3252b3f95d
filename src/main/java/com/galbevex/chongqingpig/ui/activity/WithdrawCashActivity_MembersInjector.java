/*
 * Assigns the WithdrawCashPresenter field of a WithdrawCashActivity from a Dagger Provider. create
 * wraps a provider in an injector. injectMembers calls get() on every run, so whether activities
 * share a presenter depends on the provider.
 */
package com.galbevex.chongqingpig.ui.activity;

import com.galbevex.chongqingpig.ui.presenter.WithdrawCashPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WithdrawCashActivity_MembersInjector implements MembersInjector<WithdrawCashActivity> {
  private final Provider<WithdrawCashPresenter> mWithdrawCashPresenterProvider;

  public WithdrawCashActivity_MembersInjector(Provider<WithdrawCashPresenter> mWithdrawCashPresenterProvider) {  
    this.mWithdrawCashPresenterProvider = mWithdrawCashPresenterProvider;
  }

  public static MembersInjector<WithdrawCashActivity> create(Provider<WithdrawCashPresenter> mWithdrawCashPresenterProvider) {
    return new WithdrawCashActivity_MembersInjector(mWithdrawCashPresenterProvider);
  }

  @Override
  public void injectMembers(WithdrawCashActivity instance) {  
    // A null target is rejected at once with a clear message.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mWithdrawCashPresenter = mWithdrawCashPresenterProvider.get();
  }

  /**
   * Static form of the same assignment, without the null check.
   */
  public static void injectMWithdrawCashPresenter(WithdrawCashActivity instance, Provider<WithdrawCashPresenter> mWithdrawCashPresenterProvider) {
    instance.mWithdrawCashPresenter = mWithdrawCashPresenterProvider.get();
  }
}
