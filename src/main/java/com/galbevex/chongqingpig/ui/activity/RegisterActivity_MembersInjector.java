/*
 * Fills the three presenter fields of a RegisterActivity from Provider instances that are stored
 * when the injector is built. The constructor and create only keep the providers. injectMembers
 * calls each provider's get once per call and assigns the result, so the providers' own scoping
 * decides whether the activity shares a presenter with anything else. Each static inject method
 * sets one field from a provider passed in, and none of them has the null check.
 */
package com.galbevex.chongqingpig.ui.activity;

import com.galbevex.chongqingpig.ui.presenter.LoginPresenter;
import com.galbevex.chongqingpig.ui.presenter.RegisterPresenter;
import com.galbevex.chongqingpig.ui.presenter.ResetPswPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RegisterActivity_MembersInjector implements MembersInjector<RegisterActivity> {
  private final Provider<RegisterPresenter> mRegisterPresenterProvider;

  private final Provider<LoginPresenter> mLoginPresenterProvider;

  private final Provider<ResetPswPresenter> mResetPswPresenterProvider;

  public RegisterActivity_MembersInjector(
      Provider<RegisterPresenter> mRegisterPresenterProvider,
      Provider<LoginPresenter> mLoginPresenterProvider,
      Provider<ResetPswPresenter> mResetPswPresenterProvider) {
    this.mRegisterPresenterProvider = mRegisterPresenterProvider;
    this.mLoginPresenterProvider = mLoginPresenterProvider;
    this.mResetPswPresenterProvider = mResetPswPresenterProvider;
  }

  public static MembersInjector<RegisterActivity> create(
      Provider<RegisterPresenter> mRegisterPresenterProvider,
      Provider<LoginPresenter> mLoginPresenterProvider,
      Provider<ResetPswPresenter> mResetPswPresenterProvider) {
    return new RegisterActivity_MembersInjector(
        mRegisterPresenterProvider,
        mLoginPresenterProvider,
        mResetPswPresenterProvider);
  }

  @Override
  public void injectMembers(RegisterActivity instance) {
    // A null instance is rejected before any provider is asked for a value, so a bad call never
    // creates presenters.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields are set in declaration order. If a provider's get throws, the fields before it are
    // already set and the later ones keep their previous values.
    instance.mRegisterPresenter = mRegisterPresenterProvider.get();
    instance.mLoginPresenter = mLoginPresenterProvider.get();
    instance.mResetPswPresenter = mResetPswPresenterProvider.get();
  }

  public static void injectMRegisterPresenter(RegisterActivity instance,
      Provider<RegisterPresenter> mRegisterPresenterProvider) {
    instance.mRegisterPresenter = mRegisterPresenterProvider.get();
  }

  public static void injectMLoginPresenter(RegisterActivity instance,
      Provider<LoginPresenter> mLoginPresenterProvider) {
    instance.mLoginPresenter = mLoginPresenterProvider.get();
  }

  public static void injectMResetPswPresenter(RegisterActivity instance,
      Provider<ResetPswPresenter> mResetPswPresenterProvider) {
    instance.mResetPswPresenter = mResetPswPresenterProvider.get();
  }
}
