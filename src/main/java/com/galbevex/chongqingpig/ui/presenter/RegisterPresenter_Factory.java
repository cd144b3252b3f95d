/*
 * Creates RegisterPresenter instances for a Dagger graph. get() obtains a CQPApi from the
 * provider, passes it to the constructor, runs the members injector on the new presenter and
 * returns it. create() is a static shortcut to the constructor.
 */
package com.galbevex.chongqingpig.ui.presenter;

import com.galbevex.chongqingpig.api.CQPApi;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class RegisterPresenter_Factory implements Factory<RegisterPresenter> {
  private final MembersInjector<RegisterPresenter> registerPresenterMembersInjector;

  private final Provider<CQPApi> cqpApiProvider;

  public RegisterPresenter_Factory(
      MembersInjector<RegisterPresenter> registerPresenterMembersInjector,
      Provider<CQPApi> cqpApiProvider) {
    this.registerPresenterMembersInjector = registerPresenterMembersInjector;
    this.cqpApiProvider = cqpApiProvider;
  }

  @Override
  public RegisterPresenter get() {
    // A new presenter is made on every call. Nothing is cached between calls in this factory.
    return MembersInjectors.injectMembers(
        registerPresenterMembersInjector, new RegisterPresenter(cqpApiProvider.get()));
  }

  public static Factory<RegisterPresenter> create(
      MembersInjector<RegisterPresenter> registerPresenterMembersInjector,
      Provider<CQPApi> cqpApiProvider) {
    return new RegisterPresenter_Factory(registerPresenterMembersInjector, cqpApiProvider);
  }
}
