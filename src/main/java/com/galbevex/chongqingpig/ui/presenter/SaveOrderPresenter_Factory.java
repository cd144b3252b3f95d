/*
 * Builds SaveOrderPresenter instances for the dependency-injection graph. get() asks the provider
 * for a CQPApi, constructs a new presenter with it, then runs the members injector on that
 * instance before returning it, so each call yields a separate presenter.
 */
package com.galbevex.chongqingpig.ui.presenter;

import com.galbevex.chongqingpig.api.CQPApi;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class SaveOrderPresenter_Factory implements Factory<SaveOrderPresenter> {
  private final MembersInjector<SaveOrderPresenter> saveOrderPresenterMembersInjector;
  private final Provider<CQPApi> cqpApiProvider;

  public SaveOrderPresenter_Factory(
      MembersInjector<SaveOrderPresenter> saveOrderPresenterMembersInjector,
      Provider<CQPApi> cqpApiProvider) {
    this.saveOrderPresenterMembersInjector = saveOrderPresenterMembersInjector;
    this.cqpApiProvider = cqpApiProvider;
  }

  @Override
  public SaveOrderPresenter get() {
    return MembersInjectors.injectMembers(
        saveOrderPresenterMembersInjector, new SaveOrderPresenter(cqpApiProvider.get()));
  }

  /**
   * Static entry point that stores both collaborators without resolving either; no CQPApi is
   * fetched until get() is called.
   */
  public static Factory<SaveOrderPresenter> create(
      MembersInjector<SaveOrderPresenter> saveOrderPresenterMembersInjector,
      Provider<CQPApi> cqpApiProvider) {
    return new SaveOrderPresenter_Factory(saveOrderPresenterMembersInjector, cqpApiProvider);
  }
}
