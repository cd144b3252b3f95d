/*
 * Provides HomePresenter instances to Dagger. get() takes a CQPApi from its provider and
 * constructs a new presenter. It then runs the members injector on it and returns the result, so
 * each call yields a fresh presenter. create() is a static wrapper around the constructor.
 */
package com.galbevex.chongqingpig.ui.presenter;

import com.galbevex.chongqingpig.api.CQPApi;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class HomePresenter_Factory implements Factory<HomePresenter> {
  private final MembersInjector<HomePresenter> homePresenterMembersInjector;
  private final Provider<CQPApi> cqpApiProvider;

  public HomePresenter_Factory(
      MembersInjector<HomePresenter> homePresenterMembersInjector,
      Provider<CQPApi> cqpApiProvider) {
    this.homePresenterMembersInjector = homePresenterMembersInjector;
    this.cqpApiProvider = cqpApiProvider;
  }

  @Override
  public HomePresenter get() {
    // Members are injected only after the constructor has stored the API client.
    return MembersInjectors.injectMembers(
        homePresenterMembersInjector, new HomePresenter(cqpApiProvider.get()));
  }

  public static Factory<HomePresenter> create(
      MembersInjector<HomePresenter> homePresenterMembersInjector,
      Provider<CQPApi> cqpApiProvider) {
    return new HomePresenter_Factory(homePresenterMembersInjector, cqpApiProvider);
  }
}
