/*
 * Fills OrderAgreementActivity's presenter field from a Dagger Provider, either through
 * injectMembers on an instance of this class or through the static injectMOrderAgreementPresenter
 * helper. Both paths call get on the provider each time, so whether the presenter is shared
 * follows the provider's scope.
 */
package com.galbevex.chongqingpig.ui.activity;

import com.galbevex.chongqingpig.ui.presenter.OrderAgreementPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrderAgreementActivity_MembersInjector implements MembersInjector<OrderAgreementActivity> {
  private final Provider<OrderAgreementPresenter> mOrderAgreementPresenterProvider;

  public OrderAgreementActivity_MembersInjector(
      Provider<OrderAgreementPresenter> mOrderAgreementPresenterProvider) {
    this.mOrderAgreementPresenterProvider = mOrderAgreementPresenterProvider;
  }

  public static MembersInjector<OrderAgreementActivity> create(
      Provider<OrderAgreementPresenter> mOrderAgreementPresenterProvider) {
    return new OrderAgreementActivity_MembersInjector(mOrderAgreementPresenterProvider);
  }

  @Override
  public void injectMembers(OrderAgreementActivity instance) {
    // Rejects a null target with a NullPointerException before the provider is asked.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mOrderAgreementPresenter = mOrderAgreementPresenterProvider.get();
  }

  public static void injectMOrderAgreementPresenter(
      OrderAgreementActivity instance,
      Provider<OrderAgreementPresenter> mOrderAgreementPresenterProvider) {
    // Unlike injectMembers, this helper does no null check, so a null instance fails on the field
    // write.
    instance.mOrderAgreementPresenter = mOrderAgreementPresenterProvider.get();
  }
}
