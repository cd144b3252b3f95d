/*
 * Builds CompleteInfoPresenter instances for Dagger. get() takes a CQPApi from its provider,
 * passes it to the constructor, then runs the members injector on the new object before returning
 * it. Every get() call yields a fresh presenter. The static create() only wraps the constructor.
 */
package com.galbevex.chongqingpig.ui.presenter;

import com.galbevex.chongqingpig.api.CQPApi;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class CompleteInfoPresenter_Factory implements Factory<CompleteInfoPresenter> {
  private final MembersInjector<CompleteInfoPresenter> completeInfoPresenterMembersInjector;
  private final Provider<CQPApi> cqpApiProvider;

  public CompleteInfoPresenter_Factory(
      MembersInjector<CompleteInfoPresenter> completeInfoPresenterMembersInjector,
      Provider<CQPApi> cqpApiProvider) {
    this.completeInfoPresenterMembersInjector = completeInfoPresenterMembersInjector;
    this.cqpApiProvider = cqpApiProvider;
  }

  @Override
  public CompleteInfoPresenter get() {
    // Members injection runs on the fully constructed object, so the API client is already stored
    // when any injected members are filled.
    return MembersInjectors.injectMembers(
        completeInfoPresenterMembersInjector, new CompleteInfoPresenter(cqpApiProvider.get()));
  }

  public static Factory<CompleteInfoPresenter> create(
      MembersInjector<CompleteInfoPresenter> completeInfoPresenterMembersInjector,
      Provider<CQPApi> cqpApiProvider) {
    return new CompleteInfoPresenter_Factory(completeInfoPresenterMembersInjector, cqpApiProvider);
  }
}
