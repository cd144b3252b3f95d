/*
 * Creates LoginPresenter instances for Dagger. get() pulls a CQPApi from its provider and passes
 * it to a new presenter. It then runs the members injector on the new presenter and returns it, so
 * every call gives a new object. create() is a static wrapper around the constructor.
 */
package com.galbevex.chongqingpig.ui.presenter;

import com.galbevex.chongqingpig.api.CQPApi;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class LoginPresenter_Factory implements Factory<LoginPresenter> {
  private final MembersInjector<LoginPresenter> loginPresenterMembersInjector;
  private final Provider<CQPApi> cqpApiProvider;

  public LoginPresenter_Factory(
      MembersInjector<LoginPresenter> loginPresenterMembersInjector,
      Provider<CQPApi> cqpApiProvider) {
    this.loginPresenterMembersInjector = loginPresenterMembersInjector;
    this.cqpApiProvider = cqpApiProvider;
  }

  @Override
  public LoginPresenter get() {
    // Injection follows construction, so the API client is stored before any members are filled.
    return MembersInjectors.injectMembers(
        loginPresenterMembersInjector, new LoginPresenter(cqpApiProvider.get()));
  }

  public static Factory<LoginPresenter> create(
      MembersInjector<LoginPresenter> loginPresenterMembersInjector,
      Provider<CQPApi> cqpApiProvider) {
    return new LoginPresenter_Factory(loginPresenterMembersInjector, cqpApiProvider);
  }
}
