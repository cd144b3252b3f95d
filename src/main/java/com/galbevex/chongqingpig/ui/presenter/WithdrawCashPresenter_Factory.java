/*
 * Builds WithdrawCashPresenter instances for the dependency-injection graph. get() takes a CQPApi
 * from the provider, constructs a fresh presenter with it and passes that presenter through the
 * members injector before returning it. Each get() call therefore yields a new presenter.
 */
package com.galbevex.chongqingpig.ui.presenter;

import com.galbevex.chongqingpig.api.CQPApi;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class WithdrawCashPresenter_Factory implements Factory<WithdrawCashPresenter> {
  private final MembersInjector<WithdrawCashPresenter> withdrawCashPresenterMembersInjector;
  private final Provider<CQPApi> cqpApiProvider;

  public WithdrawCashPresenter_Factory(
      MembersInjector<WithdrawCashPresenter> withdrawCashPresenterMembersInjector,
      Provider<CQPApi> cqpApiProvider) {
    this.withdrawCashPresenterMembersInjector = withdrawCashPresenterMembersInjector;
    this.cqpApiProvider = cqpApiProvider;
  }

  /**
   * Constructor injection runs first, then member injection on the same object, so injected fields
   * are set only after the constructor has finished.
   */
  @Override
  public WithdrawCashPresenter get() {
    return MembersInjectors.injectMembers(
        withdrawCashPresenterMembersInjector, new WithdrawCashPresenter(cqpApiProvider.get()));
  }

  /**
   * Static entry point that stores the injector and provider without resolving either; nothing is
   * created until get() is called.
   */
  public static Factory<WithdrawCashPresenter> create(
      MembersInjector<WithdrawCashPresenter> withdrawCashPresenterMembersInjector,
      Provider<CQPApi> cqpApiProvider) {
    return new WithdrawCashPresenter_Factory(
        withdrawCashPresenterMembersInjector, cqpApiProvider);
  }
}
