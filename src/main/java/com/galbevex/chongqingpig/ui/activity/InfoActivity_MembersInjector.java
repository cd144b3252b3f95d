/*
 * Sets InfoActivity's injected presenter field from a Provider; the Activity's component calls it
 * during inject.
 */
package com.galbevex.chongqingpig.ui.activity;

import com.galbevex.chongqingpig.ui.presenter.InfoPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills InfoActivity's injected presenter fields from their providers. Each injection calls get() once.
 */
public final class InfoActivity_MembersInjector implements MembersInjector<InfoActivity> {
  private final Provider<InfoPresenter> mInfoPresenterProvider;

  public InfoActivity_MembersInjector(Provider<InfoPresenter> mInfoPresenterProvider) {
    this.mInfoPresenterProvider = mInfoPresenterProvider;
  }

  /**
   * Static factory so callers can build the injector without using the constructor.
   */
  public static MembersInjector<InfoActivity> create(Provider<InfoPresenter> mInfoPresenterProvider) {
    return new InfoActivity_MembersInjector(mInfoPresenterProvider);
  }

  @Override
  public void injectMembers(InfoActivity instance) {
    // A null target fails here with a clear message instead of at the field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mInfoPresenter = mInfoPresenterProvider.get();
  }
}
