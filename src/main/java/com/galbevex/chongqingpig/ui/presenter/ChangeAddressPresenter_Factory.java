/*
 * Supplies ChangeAddressPresenter instances for Dagger. get takes a CQPApi from its provider and
 * constructs a new presenter with it. It then applies the members injector before handing the
 * presenter back. create stores the injector and the provider in a new factory, and each later get
 * call repeats the build.
 */
package com.galbevex.chongqingpig.ui.presenter;

import com.galbevex.chongqingpig.api.CQPApi;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ChangeAddressPresenter_Factory implements Factory<ChangeAddressPresenter> {
  private final MembersInjector<ChangeAddressPresenter> changeAddressPresenterMembersInjector;

  private final Provider<CQPApi> cqpApiProvider;

  public ChangeAddressPresenter_Factory(
      MembersInjector<ChangeAddressPresenter> changeAddressPresenterMembersInjector,
      Provider<CQPApi> cqpApiProvider) {
    this.changeAddressPresenterMembersInjector = changeAddressPresenterMembersInjector;
    this.cqpApiProvider = cqpApiProvider;
  }

  @Override
  public ChangeAddressPresenter get() {
    // The presenter is constructed first and only afterwards passed to the members injector, so
    // field injection never sees a half-built object.
    return MembersInjectors.injectMembers(
        changeAddressPresenterMembersInjector, new ChangeAddressPresenter(cqpApiProvider.get()));
  }

  public static Factory<ChangeAddressPresenter> create(
      MembersInjector<ChangeAddressPresenter> changeAddressPresenterMembersInjector,
      Provider<CQPApi> cqpApiProvider) {
    return new ChangeAddressPresenter_Factory(changeAddressPresenterMembersInjector, cqpApiProvider);
  }
}
