/*
 * Supplies ConfigInfoPresenter instances to Dagger. get() pulls a CQPApi from its provider and
 * constructs a new presenter with it. It then lets the members injector fill any injected members
 * before returning the presenter, so each call returns a distinct object. The static create() just
 * wraps the constructor.
 */
package com.galbevex.chongqingpig.ui.presenter;

import com.galbevex.chongqingpig.api.CQPApi;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class ConfigInfoPresenter_Factory implements Factory<ConfigInfoPresenter> {
  private final MembersInjector<ConfigInfoPresenter> configInfoPresenterMembersInjector;
  private final Provider<CQPApi> cqpApiProvider;

  public ConfigInfoPresenter_Factory(
      MembersInjector<ConfigInfoPresenter> configInfoPresenterMembersInjector,
      Provider<CQPApi> cqpApiProvider) {
    this.configInfoPresenterMembersInjector = configInfoPresenterMembersInjector;
    this.cqpApiProvider = cqpApiProvider;
  }

  @Override
  public ConfigInfoPresenter get() {
    // Injection is applied after construction, so the constructor-set API client is already
    // present.
    return MembersInjectors.injectMembers(
        configInfoPresenterMembersInjector, new ConfigInfoPresenter(cqpApiProvider.get()));
  }

  public static Factory<ConfigInfoPresenter> create(
      MembersInjector<ConfigInfoPresenter> configInfoPresenterMembersInjector,
      Provider<CQPApi> cqpApiProvider) {
    return new ConfigInfoPresenter_Factory(configInfoPresenterMembersInjector, cqpApiProvider);
  }
}
