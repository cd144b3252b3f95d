/*
 * Builds PaymentPresenter objects for a Dagger graph. It holds a provider of CQPApi and a members
 * injector. On each get() it constructs a presenter around a freshly provided API and then applies
 * member injection to it.
 */
package com.galbevex.chongqingpig.ui.presenter;

import com.galbevex.chongqingpig.api.CQPApi;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class PaymentPresenter_Factory implements Factory<PaymentPresenter> {
  private final MembersInjector<PaymentPresenter> paymentPresenterMembersInjector;

  private final Provider<CQPApi> cqpApiProvider;

  public PaymentPresenter_Factory(
      MembersInjector<PaymentPresenter> paymentPresenterMembersInjector,
      Provider<CQPApi> cqpApiProvider) {
    this.paymentPresenterMembersInjector = paymentPresenterMembersInjector;
    this.cqpApiProvider = cqpApiProvider;
  }

  @Override
  public PaymentPresenter get() {
    // The provider is asked once per get(), so the API instance a presenter receives depends on
    // that provider's own scoping.
    return MembersInjectors.injectMembers(
        paymentPresenterMembersInjector, new PaymentPresenter(cqpApiProvider.get()));
  }

  public static Factory<PaymentPresenter> create(
      MembersInjector<PaymentPresenter> paymentPresenterMembersInjector,
      Provider<CQPApi> cqpApiProvider) {
    return new PaymentPresenter_Factory(paymentPresenterMembersInjector, cqpApiProvider);
  }
}
