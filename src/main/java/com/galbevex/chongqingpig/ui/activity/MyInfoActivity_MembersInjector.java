/*
 * Gives the profile screen its upload presenter and its account presenter. The constructor or
 * create keeps one provider for each field, and injectMembers fills the upload field first and
 * then the account field on a non-null activity. Whether repeated injections share the same
 * presenters depends on how the providers are scoped, not on this class.
 */
package com.galbevex.chongqingpig.ui.activity;

import com.galbevex.chongqingpig.ui.presenter.FileUploadPresenter;
import com.galbevex.chongqingpig.ui.presenter.AccountPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills MyInfoActivity's injected presenter fields from their providers. Each injection calls get() once.
 */
public final class MyInfoActivity_MembersInjector implements MembersInjector<MyInfoActivity> {
  private final Provider<FileUploadPresenter> mFileUploadPresenterProvider;
  private final Provider<AccountPresenter> mAccountPresenterProvider;

  public MyInfoActivity_MembersInjector(Provider<FileUploadPresenter> mFileUploadPresenterProvider, Provider<AccountPresenter> mAccountPresenterProvider) {
    this.mFileUploadPresenterProvider = mFileUploadPresenterProvider;
    this.mAccountPresenterProvider = mAccountPresenterProvider;
  }

  public static MembersInjector<MyInfoActivity> create(Provider<FileUploadPresenter> mFileUploadPresenterProvider, Provider<AccountPresenter> mAccountPresenterProvider) {
    return new MyInfoActivity_MembersInjector(mFileUploadPresenterProvider, mAccountPresenterProvider);
  }

  @Override
  public void injectMembers(MyInfoActivity instance) {
    // Null is rejected before either provider runs, so neither presenter is created for it.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The two fields are filled in order. If the first provider throws, the account presenter is
    // left unset as well.
    instance.mFileUploadPresenter = mFileUploadPresenterProvider.get();
    instance.mAccountPresenter = mAccountPresenterProvider.get();
  }
}
