/*
 * Sets SelectAddressActivity's presenter field from a stored Provider. injectMembers rejects null
 * and calls get on each call. The static inject method makes the same assignment with a provider
 * passed in, without the null check.
 */
package com.galbevex.chongqingpig.ui.activity;

import com.galbevex.chongqingpig.ui.presenter.ChangeAddressPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SelectAddressActivity_MembersInjector implements MembersInjector<SelectAddressActivity> {
  private final Provider<ChangeAddressPresenter> mChangeAddressPresenterProvider;

  public SelectAddressActivity_MembersInjector(
      Provider<ChangeAddressPresenter> mChangeAddressPresenterProvider) {
    this.mChangeAddressPresenterProvider = mChangeAddressPresenterProvider;
  }

  public static MembersInjector<SelectAddressActivity> create(
      Provider<ChangeAddressPresenter> mChangeAddressPresenterProvider) {
    return new SelectAddressActivity_MembersInjector(mChangeAddressPresenterProvider);
  }

  @Override
  public void injectMembers(SelectAddressActivity instance) {
    // Fails fast with a message, before the provider is asked for a presenter.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mChangeAddressPresenter = mChangeAddressPresenterProvider.get();
  }

  public static void injectMChangeAddressPresenter(SelectAddressActivity instance,
      Provider<ChangeAddressPresenter> mChangeAddressPresenterProvider) {
    instance.mChangeAddressPresenter = mChangeAddressPresenterProvider.get();
  }
}
