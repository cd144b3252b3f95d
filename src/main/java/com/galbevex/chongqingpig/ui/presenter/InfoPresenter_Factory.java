/*
 * Produces InfoPresenter instances for Dagger. get() takes a CQPApi from the provider and
 * constructs a new presenter. It then runs the members injector on it before returning it, so
 * every call gives a separate presenter. create() is a static shortcut for the constructor.
 */
package com.galbevex.chongqingpig.ui.presenter;

import com.galbevex.chongqingpig.api.CQPApi;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class InfoPresenter_Factory implements Factory<InfoPresenter> {
  private final MembersInjector<InfoPresenter> infoPresenterMembersInjector;
  private final Provider<CQPApi> cqpApiProvider;

  public InfoPresenter_Factory(
      MembersInjector<InfoPresenter> infoPresenterMembersInjector,
      Provider<CQPApi> cqpApiProvider) {
    this.infoPresenterMembersInjector = infoPresenterMembersInjector;
    this.cqpApiProvider = cqpApiProvider;
  }

  @Override
  public InfoPresenter get() {
    // The presenter is injected after construction, so its API client is already set.
    return MembersInjectors.injectMembers(
        infoPresenterMembersInjector, new InfoPresenter(cqpApiProvider.get()));
  }

  public static Factory<InfoPresenter> create(
      MembersInjector<InfoPresenter> infoPresenterMembersInjector,
      Provider<CQPApi> cqpApiProvider) {
    return new InfoPresenter_Factory(infoPresenterMembersInjector, cqpApiProvider);
  }
}
