/*
 * Builds FaqViewModel instances from providers of a base repository, a CheckError and a FAQ
 * repository. The providers are stored once in final fields. Each get() resolves all three in that
 * order and passes them to newInstance, which calls the view model constructor.
 */
package com.elsavik.ui.faq;

import com.elsavik.data.repository.base.BaseRepository;
import com.elsavik.data.repository.faq.FaqRepository;
import com.elsavik.utils.error.CheckError;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FaqViewModel_Factory implements Factory<FaqViewModel> {
  private final Provider<BaseRepository> baseRepositoryProvider;

  private final Provider<CheckError> checkErrorProvider;

  private final Provider<FaqRepository> faqRepositoryProvider;

  public FaqViewModel_Factory(Provider<BaseRepository> baseRepositoryProvider,
      Provider<CheckError> checkErrorProvider, Provider<FaqRepository> faqRepositoryProvider) {
    this.baseRepositoryProvider = baseRepositoryProvider;
    this.checkErrorProvider = checkErrorProvider;
    this.faqRepositoryProvider = faqRepositoryProvider;
  }

  @Override
  public FaqViewModel get() {
    return newInstance(baseRepositoryProvider.get(), checkErrorProvider.get(), faqRepositoryProvider.get());
  }

  /**
   * Static equivalent of the constructor that returns a fresh factory on every call.
   */
  public static FaqViewModel_Factory create(
      Provider<BaseRepository> baseRepositoryProvider, Provider<CheckError> checkErrorProvider,
      Provider<FaqRepository> faqRepositoryProvider) {
    return new FaqViewModel_Factory(baseRepositoryProvider, checkErrorProvider, faqRepositoryProvider);
  }

  /**
   * Lets callers build the view model from dependencies that are already resolved. No null checks
   * are made here.
   */
  public static FaqViewModel newInstance(BaseRepository baseRepository, CheckError checkError,
      FaqRepository faqRepository) {
    return new FaqViewModel(baseRepository, checkError, faqRepository);
  }
}
