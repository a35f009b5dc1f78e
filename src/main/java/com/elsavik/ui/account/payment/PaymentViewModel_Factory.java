/*
 * Dagger factory for PaymentViewModel. get reads both dependencies from their providers and builds
 * a new view model, create wraps two providers in a factory, and newInstance builds one straight
 * from ready dependencies.
 */
package com.elsavik.ui.account.payment;

import com.elsavik.data.repository.paymentGooglePlay.PaymentGooGlePlayRepository;
import com.elsavik.utils.error.CheckError;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds PaymentViewModel from the payment repository and an error checker; every get() call
 * returns a new instance.
 */
public final class PaymentViewModel_Factory implements Factory<PaymentViewModel> {
  /**
   * Providers are read only inside get, not when the factory is built, so each get asks them
   * again.
   */
  private final Provider<PaymentGooGlePlayRepository> paymentRepositoryProvider;

  private final Provider<CheckError> checkErrorProvider;

  public PaymentViewModel_Factory(Provider<PaymentGooGlePlayRepository> paymentRepositoryProvider,
      Provider<CheckError> checkErrorProvider) {
    this.paymentRepositoryProvider = paymentRepositoryProvider;
    this.checkErrorProvider = checkErrorProvider;
  }

  @Override
  public PaymentViewModel get() {
    return newInstance(paymentRepositoryProvider.get(), checkErrorProvider.get());
  }

  public static PaymentViewModel_Factory create(
      Provider<PaymentGooGlePlayRepository> paymentRepositoryProvider,
      Provider<CheckError> checkErrorProvider) {
    return new PaymentViewModel_Factory(paymentRepositoryProvider, checkErrorProvider);
  }

  public static PaymentViewModel newInstance(PaymentGooGlePlayRepository paymentRepository,
      CheckError checkError) {
    // Both get and any direct caller end here, so within this factory this is the one place the
    // constructor is called.
    return new PaymentViewModel(paymentRepository, checkError);
  }
}
