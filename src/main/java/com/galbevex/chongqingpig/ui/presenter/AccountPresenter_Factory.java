/*
 * Supplies AccountPresenter instances for Dagger. get asks the CQPApi provider for an API and
 * constructs a new presenter with it. It then runs the members injector on that presenter before
 * returning it. create bundles the two dependencies into a factory.
 */
package com.galbevex.chongqingpig.ui.presenter;

import com.galbevex.chongqingpig.api.CQPApi;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class AccountPresenter_Factory implements Factory<AccountPresenter> {
  private final MembersInjector<AccountPresenter> accountPresenterMembersInjector;

  private final Provider<CQPApi> cqpApiProvider;

  public AccountPresenter_Factory(
      MembersInjector<AccountPresenter> accountPresenterMembersInjector,
      Provider<CQPApi> cqpApiProvider) {
    this.accountPresenterMembersInjector = accountPresenterMembersInjector;
    this.cqpApiProvider = cqpApiProvider;
  }

  @Override
  public AccountPresenter get() {
    // Each get call builds a fresh presenter and calls cqpApiProvider.get() again, and this
    // factory caches nothing.
    return MembersInjectors.injectMembers(
        accountPresenterMembersInjector, new AccountPresenter(cqpApiProvider.get()));
  }

  public static Factory<AccountPresenter> create(
      MembersInjector<AccountPresenter> accountPresenterMembersInjector,
      Provider<CQPApi> cqpApiProvider) {
    return new AccountPresenter_Factory(accountPresenterMembersInjector, cqpApiProvider);
  }
}
