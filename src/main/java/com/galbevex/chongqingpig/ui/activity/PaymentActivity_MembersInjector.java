/*
 * Dagger's member injector for PaymentActivity. It keeps a provider for each presenter, and
 * injectMembers sets the activity's two @Inject fields from them. The static inject methods set
 * one field each, for callers that hold a single provider.
 */
package com.galbevex.chongqingpig.ui.activity;

import com.galbevex.chongqingpig.ui.presenter.PaymentPresenter;
import com.galbevex.chongqingpig.ui.presenter.SaveOrderPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PaymentActivity_MembersInjector implements MembersInjector<PaymentActivity> {
  private final Provider<SaveOrderPresenter> mSaveOrderPresenterProvider;

  private final Provider<PaymentPresenter> mPaymentPresenterProvider;

  public PaymentActivity_MembersInjector(
      Provider<SaveOrderPresenter> mSaveOrderPresenterProvider,
      Provider<PaymentPresenter> mPaymentPresenterProvider) {
    this.mSaveOrderPresenterProvider = mSaveOrderPresenterProvider;
    this.mPaymentPresenterProvider = mPaymentPresenterProvider;
  }

  public static MembersInjector<PaymentActivity> create(
      Provider<SaveOrderPresenter> mSaveOrderPresenterProvider,
      Provider<PaymentPresenter> mPaymentPresenterProvider) {
    // Same as calling the constructor; it returns the injector behind the MembersInjector type.
    return new PaymentActivity_MembersInjector(mSaveOrderPresenterProvider, mPaymentPresenterProvider);
  }

  @Override
  public void injectMembers(PaymentActivity instance) {
    // A null activity fails here with a clear message rather than at the first field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call asks the provider again, so whether the same presenter comes back depends on the
    // provider, not on this class.
    instance.mSaveOrderPresenter = mSaveOrderPresenterProvider.get();
    instance.mPaymentPresenter = mPaymentPresenterProvider.get();
  }

  public static void injectMSaveOrderPresenter(PaymentActivity instance,
      Provider<SaveOrderPresenter> mSaveOrderPresenterProvider) {
    instance.mSaveOrderPresenter = mSaveOrderPresenterProvider.get();
  }

  public static void injectMPaymentPresenter(PaymentActivity instance,
      Provider<PaymentPresenter> mPaymentPresenterProvider) {
    instance.mPaymentPresenter = mPaymentPresenterProvider.get();
  }
}
