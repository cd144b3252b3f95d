/*
 * Supplies OrderAgreementPresenter instances to a Dagger graph. Each get() call takes a CQPApi
 * from the held provider, passes it to the presenter's constructor, then runs the held members
 * injector on the new object before returning it. create() is the static entry point that wires
 * both dependencies in.
 */
package com.galbevex.chongqingpig.ui.presenter;

import com.galbevex.chongqingpig.api.CQPApi;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class OrderAgreementPresenter_Factory implements Factory<OrderAgreementPresenter> {
  private final MembersInjector<OrderAgreementPresenter> orderAgreementPresenterMembersInjector;

  private final Provider<CQPApi> cqpApiProvider;

  public OrderAgreementPresenter_Factory(
      MembersInjector<OrderAgreementPresenter> orderAgreementPresenterMembersInjector,
      Provider<CQPApi> cqpApiProvider) {
    this.orderAgreementPresenterMembersInjector = orderAgreementPresenterMembersInjector;
    this.cqpApiProvider = cqpApiProvider;
  }

  @Override
  public OrderAgreementPresenter get() {
    // Construction comes first and member injection second, so injected fields are filled on a
    // presenter that already holds its API. A fresh presenter is built on every call, because this
    // factory keeps no instance.
    return MembersInjectors.injectMembers(
        orderAgreementPresenterMembersInjector, new OrderAgreementPresenter(cqpApiProvider.get()));
  }

  public static Factory<OrderAgreementPresenter> create(
      MembersInjector<OrderAgreementPresenter> orderAgreementPresenterMembersInjector,
      Provider<CQPApi> cqpApiProvider) {
    return new OrderAgreementPresenter_Factory(orderAgreementPresenterMembersInjector, cqpApiProvider);
  }
}
