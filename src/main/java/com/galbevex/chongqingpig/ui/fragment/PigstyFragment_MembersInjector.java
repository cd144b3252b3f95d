/*
 * Sets the fragment's presenter field from a Provider, either through an injector instance or
 * through the static helper. The instance method rejects a null fragment with a
 * NullPointerException. Each call fetches a fresh value from the provider, so whether the same
 * presenter is reused depends on how the provider is set up.
 */
package com.galbevex.chongqingpig.ui.fragment;

import com.galbevex.chongqingpig.ui.presenter.PigstyPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PigstyFragment_MembersInjector implements MembersInjector<PigstyFragment> {
  private final Provider<PigstyPresenter> mPigstyPresenterProvider;

  public PigstyFragment_MembersInjector(Provider<PigstyPresenter> mPigstyPresenterProvider) {
    this.mPigstyPresenterProvider = mPigstyPresenterProvider;
  }

  public static MembersInjector<PigstyFragment> create(
      Provider<PigstyPresenter> mPigstyPresenterProvider) {
    return new PigstyFragment_MembersInjector(mPigstyPresenterProvider);
  }

  @Override
  public void injectMembers(PigstyFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPigstyPresenter = mPigstyPresenterProvider.get();
  }

  public static void injectMPigstyPresenter(
      PigstyFragment instance, Provider<PigstyPresenter> mPigstyPresenterProvider) {
    instance.mPigstyPresenter = mPigstyPresenterProvider.get();
  }
}
