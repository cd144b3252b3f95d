/*
 * Sets RegisterRegionActivity's single presenter field from a stored Provider. injectMembers
 * checks for null and calls get on every call. The static inject method makes the same assignment
 * with a provider passed in, without the null check.
 */
package com.galbevex.chongqingpig.ui.activity;

import com.galbevex.chongqingpig.ui.presenter.CompleteInfoPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RegisterRegionActivity_MembersInjector implements MembersInjector<RegisterRegionActivity> {
  private final Provider<CompleteInfoPresenter> mCompleteInfoPresenterProvider;

  public RegisterRegionActivity_MembersInjector(
      Provider<CompleteInfoPresenter> mCompleteInfoPresenterProvider) {
    this.mCompleteInfoPresenterProvider = mCompleteInfoPresenterProvider;
  }

  public static MembersInjector<RegisterRegionActivity> create(
      Provider<CompleteInfoPresenter> mCompleteInfoPresenterProvider) {
    return new RegisterRegionActivity_MembersInjector(mCompleteInfoPresenterProvider);
  }

  @Override
  public void injectMembers(RegisterRegionActivity instance) {
    // A null instance fails here with a clear message instead of at the field assignment.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mCompleteInfoPresenter = mCompleteInfoPresenterProvider.get();
  }

  public static void injectMCompleteInfoPresenter(RegisterRegionActivity instance,
      Provider<CompleteInfoPresenter> mCompleteInfoPresenterProvider) {
    instance.mCompleteInfoPresenter = mCompleteInfoPresenterProvider.get();
  }
}
