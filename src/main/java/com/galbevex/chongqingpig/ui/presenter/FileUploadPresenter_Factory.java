/*
 * Creates FileUploadPresenter instances for Dagger. get() obtains a CQPApi from the provider and
 * builds a new presenter with it. It then applies the members injector and returns the injected
 * object, so each call produces its own presenter. create() is a static wrapper around the
 * constructor.
 */
package com.galbevex.chongqingpig.ui.presenter;

import com.galbevex.chongqingpig.api.CQPApi;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class FileUploadPresenter_Factory implements Factory<FileUploadPresenter> {
  private final MembersInjector<FileUploadPresenter> fileUploadPresenterMembersInjector;
  private final Provider<CQPApi> cqpApiProvider;

  public FileUploadPresenter_Factory(
      MembersInjector<FileUploadPresenter> fileUploadPresenterMembersInjector,
      Provider<CQPApi> cqpApiProvider) {
    this.fileUploadPresenterMembersInjector = fileUploadPresenterMembersInjector;
    this.cqpApiProvider = cqpApiProvider;
  }

  @Override
  public FileUploadPresenter get() {
    // Construction happens first, so members injection sees a presenter that already holds its API
    // client.
    return MembersInjectors.injectMembers(
        fileUploadPresenterMembersInjector, new FileUploadPresenter(cqpApiProvider.get()));
  }

  public static Factory<FileUploadPresenter> create(
      MembersInjector<FileUploadPresenter> fileUploadPresenterMembersInjector,
      Provider<CQPApi> cqpApiProvider) {
    return new FileUploadPresenter_Factory(fileUploadPresenterMembersInjector, cqpApiProvider);
  }
}
