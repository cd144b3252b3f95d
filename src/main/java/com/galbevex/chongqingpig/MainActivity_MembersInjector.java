/*
 * Sets MainActivity's injected presenter field from a Provider. This happens either through
 * injectMembers on an instance or through the static injectMConfigInfoPresenter helper, and create
 * is the factory that wraps the provider.
 */
package com.galbevex.chongqingpig;

import com.galbevex.chongqingpig.ui.presenter.ConfigInfoPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  private final Provider<ConfigInfoPresenter> mConfigInfoPresenterProvider;

  public MainActivity_MembersInjector(Provider<ConfigInfoPresenter> mConfigInfoPresenterProvider) {
    this.mConfigInfoPresenterProvider = mConfigInfoPresenterProvider;
  }

  public static MembersInjector<MainActivity> create(
      Provider<ConfigInfoPresenter> mConfigInfoPresenterProvider) {
    return new MainActivity_MembersInjector(mConfigInfoPresenterProvider);
  }

  @Override
  public void injectMembers(MainActivity instance) {
    // Rejects a null target with a NullPointerException before touching any field.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Writes the package-private field directly, so MainActivity must stay in this package and
    // keep that field non-private.
    instance.mConfigInfoPresenter = mConfigInfoPresenterProvider.get();
  }

  public static void injectMConfigInfoPresenter(MainActivity instance,
      Provider<ConfigInfoPresenter> mConfigInfoPresenterProvider) {
    instance.mConfigInfoPresenter = mConfigInfoPresenterProvider.get();
  }
}
