/*
 * Builds PdfViewModel objects by keeping one Provider for each of the five constructor
 * dependencies. create wraps the providers in a factory, get resolves all five and hands them to
 * newInstance, and newInstance calls the constructor with them in the same order. Nothing is
 * cached here, so each request produces a new view model.
 */
package com.elsavik.ui.pdf;

import com.elsavik.data.repository.base.BaseRepository;
import com.elsavik.data.repository.goal.GoalRepository;
import com.elsavik.data.repository.pdf.PdfPositionRepository;
import com.elsavik.data.repository.productLog.ProductLogStatusRepository;
import com.elsavik.utils.error.CheckError;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PdfViewModel_Factory implements Factory<PdfViewModel> {
  private final Provider<PdfPositionRepository> pdfPositionRepositoryProvider;

  private final Provider<GoalRepository> goalRepositoryProvider;

  private final Provider<ProductLogStatusRepository> productLogStatusRepositoryProvider;

  private final Provider<BaseRepository> baseRepositoryProvider;

  private final Provider<CheckError> checkErrorProvider;

  /**
   * Stores the providers without calling them; dependencies are fetched only in get.
   */
  public PdfViewModel_Factory(Provider<PdfPositionRepository> pdfPositionRepositoryProvider,
      Provider<GoalRepository> goalRepositoryProvider,
      Provider<ProductLogStatusRepository> productLogStatusRepositoryProvider,
      Provider<BaseRepository> baseRepositoryProvider,
      Provider<CheckError> checkErrorProvider) {
    this.pdfPositionRepositoryProvider = pdfPositionRepositoryProvider;
    this.goalRepositoryProvider = goalRepositoryProvider;
    this.productLogStatusRepositoryProvider = productLogStatusRepositoryProvider;
    this.baseRepositoryProvider = baseRepositoryProvider;
    this.checkErrorProvider = checkErrorProvider;
  }

  @Override
  public PdfViewModel get() {
    // Resolves each provider once per call, so every call returns a new PdfViewModel.
    return newInstance(pdfPositionRepositoryProvider.get(), goalRepositoryProvider.get(), productLogStatusRepositoryProvider.get(), baseRepositoryProvider.get(), checkErrorProvider.get());
  }

  /**
   * Static entry point that only passes the providers to the constructor.
   */
  public static PdfViewModel_Factory create(
      Provider<PdfPositionRepository> pdfPositionRepositoryProvider,
      Provider<GoalRepository> goalRepositoryProvider,
      Provider<ProductLogStatusRepository> productLogStatusRepositoryProvider,
      Provider<BaseRepository> baseRepositoryProvider,
      Provider<CheckError> checkErrorProvider) {
    return new PdfViewModel_Factory(pdfPositionRepositoryProvider, goalRepositoryProvider, productLogStatusRepositoryProvider, baseRepositoryProvider, checkErrorProvider);
  }

  /**
   * Constructs the view model from dependencies already in hand, with arguments in the
   * constructor's order.
   */
  public static PdfViewModel newInstance(PdfPositionRepository pdfPositionRepository,
      GoalRepository goalRepository, ProductLogStatusRepository productLogStatusRepository,
      BaseRepository baseRepository, CheckError checkError) {
    return new PdfViewModel(pdfPositionRepository, goalRepository, productLogStatusRepository, baseRepository, checkError);
  }
}
