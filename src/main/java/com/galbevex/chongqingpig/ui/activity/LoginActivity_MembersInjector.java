/*
 * Gives the login screen its presenter. create or the constructor keeps the provider, and
 * injectMembers writes the provider's result into the activity's mLoginPresenter field. Whether
 * two injections share one presenter depends on how the provider is scoped, not on this class.
 */
package com.galbevex.chongqingpig.ui.activity;

import com.galbevex.chongqingpig.ui.presenter.LoginPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills LoginActivity's injected presenter fields from their providers. Each injection calls get() once.
 */
public final class LoginActivity_MembersInjector implements MembersInjector<LoginActivity> {
  private final Provider<LoginPresenter> mLoginPresenterProvider;

  public LoginActivity_MembersInjector(Provider<LoginPresenter> mLoginPresenterProvider) {
    this.mLoginPresenterProvider = mLoginPresenterProvider;
  }

  public static MembersInjector<LoginActivity> create(Provider<LoginPresenter> mLoginPresenterProvider) {
    return new LoginActivity_MembersInjector(mLoginPresenterProvider);
  }

  @Override
  public void injectMembers(LoginActivity instance) {
    // A null activity fails with NullPointerException before the provider runs, so no presenter is
    // created for it.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mLoginPresenter = mLoginPresenterProvider.get();
  }
}
