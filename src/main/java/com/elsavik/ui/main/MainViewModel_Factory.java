/*
 * Builds MainViewModel objects for Dagger by keeping one Provider for each of the fourteen
 * constructor dependencies and resolving them only when a view model is requested. create wraps
 * the providers in a new factory, get asks each provider for a value and passes the values to
 * newInstance, and newInstance calls the MainViewModel constructor directly. The providers are
 * fixed when the factory is built, so each get call draws from the same providers. Whether two
 * view models share a repository instance depends on how each provider is scoped, not on this
 * class. The argument order in the constructor, get, create and newInstance must all follow the
 * MainViewModel constructor's parameter order.
 */
package com.elsavik.ui.main;

import com.elsavik.data.repository.audioPosition.AudioPositionRepository;
import com.elsavik.data.repository.base.BaseRepository;
import com.elsavik.data.repository.bookMarkAudio.AudioBookMarkRepository;
import com.elsavik.data.repository.bookMarkEpub.BookMarkRepositoryEpub;
import com.elsavik.data.repository.dynamicString.DynamicStringRepository;
import com.elsavik.data.repository.goal.GoalRepository;
import com.elsavik.data.repository.highlightEpub.HighlightEpubRepository;
import com.elsavik.data.repository.pdf.PdfPositionRepository;
import com.elsavik.data.repository.positionEpub.EpubPositionRepository;
import com.elsavik.data.repository.productLog.ProductLogStatusRepository;
import com.elsavik.data.repository.subscription.SubscriptionRepository;
import com.elsavik.data.repository.systemLog.SystemLogRepository;
import com.elsavik.data.repository.user.UserRepository;
import com.elsavik.utils.error.CheckError;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Factory contract: each get call must return a MainViewModel built from the current values of the
 * stored providers.
 */
public final class MainViewModel_Factory implements Factory<MainViewModel> {
  /**
   * Providers are stored instead of resolved values, so no repository is fetched until get is
   * called.
   */
  private final Provider<BaseRepository> baseRepositoryProvider;

  private final Provider<CheckError> checkErrorProvider;

  private final Provider<AudioBookMarkRepository> audioBookMarkRepositoryProvider;

  private final Provider<BookMarkRepositoryEpub> bookMarkRepositoryEpubProvider;

  private final Provider<EpubPositionRepository> epubPositionRepositoryProvider;

  private final Provider<AudioPositionRepository> audioPositionRepositoryProvider;

  /**
   * Supplies the HighlightEpubRepository that becomes the constructor's seventh argument.
   */
  private final Provider<HighlightEpubRepository> highlightRepositoryProvider;

  private final Provider<GoalRepository> goalRepositoryProvider;

  private final Provider<SubscriptionRepository> subscriptionRepositoryProvider;

  private final Provider<SystemLogRepository> systemLogRepositoryProvider;

  private final Provider<ProductLogStatusRepository> productLogStatusRepositoryProvider;

  private final Provider<PdfPositionRepository> pdfPositionRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<DynamicStringRepository> dynamicStringRepositoryProvider;

  /**
   * Only stores the providers and calls none of them, so building the factory creates no
   * repositories and cannot fail on a dependency.
   */
  public MainViewModel_Factory(Provider<BaseRepository> baseRepositoryProvider,
      Provider<CheckError> checkErrorProvider,
      Provider<AudioBookMarkRepository> audioBookMarkRepositoryProvider,
      Provider<BookMarkRepositoryEpub> bookMarkRepositoryEpubProvider,
      Provider<EpubPositionRepository> epubPositionRepositoryProvider,
      Provider<AudioPositionRepository> audioPositionRepositoryProvider,
      Provider<HighlightEpubRepository> highlightRepositoryProvider,
      Provider<GoalRepository> goalRepositoryProvider,
      Provider<SubscriptionRepository> subscriptionRepositoryProvider,
      Provider<SystemLogRepository> systemLogRepositoryProvider,
      Provider<ProductLogStatusRepository> productLogStatusRepositoryProvider,
      Provider<PdfPositionRepository> pdfPositionRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<DynamicStringRepository> dynamicStringRepositoryProvider) {
    this.baseRepositoryProvider = baseRepositoryProvider;
    this.checkErrorProvider = checkErrorProvider;
    this.audioBookMarkRepositoryProvider = audioBookMarkRepositoryProvider;
    this.bookMarkRepositoryEpubProvider = bookMarkRepositoryEpubProvider;
    this.epubPositionRepositoryProvider = epubPositionRepositoryProvider;
    this.audioPositionRepositoryProvider = audioPositionRepositoryProvider;
    this.highlightRepositoryProvider = highlightRepositoryProvider;
    this.goalRepositoryProvider = goalRepositoryProvider;
    this.subscriptionRepositoryProvider = subscriptionRepositoryProvider;
    this.systemLogRepositoryProvider = systemLogRepositoryProvider;
    this.productLogStatusRepositoryProvider = productLogStatusRepositoryProvider;
    this.pdfPositionRepositoryProvider = pdfPositionRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.dynamicStringRepositoryProvider = dynamicStringRepositoryProvider;
  }

  @Override
  public MainViewModel get() {
    // Calls get on every provider, in constructor order, and builds a new view model from the
    // results. Two get calls therefore yield two MainViewModel objects and query each provider
    // twice. A null provider field would throw a NullPointerException here, not at construction.
    return newInstance(baseRepositoryProvider.get(), checkErrorProvider.get(), audioBookMarkRepositoryProvider.get(), bookMarkRepositoryEpubProvider.get(), epubPositionRepositoryProvider.get(), audioPositionRepositoryProvider.get(), highlightRepositoryProvider.get(), goalRepositoryProvider.get(), subscriptionRepositoryProvider.get(), systemLogRepositoryProvider.get(), productLogStatusRepositoryProvider.get(), pdfPositionRepositoryProvider.get(), userRepositoryProvider.get(), dynamicStringRepositoryProvider.get());
  }

  /**
   * Static entry point that forwards the providers unchanged to the constructor, so a bad provider
   * surfaces only on the first get.
   */
  public static MainViewModel_Factory create(Provider<BaseRepository> baseRepositoryProvider,
      Provider<CheckError> checkErrorProvider,
      Provider<AudioBookMarkRepository> audioBookMarkRepositoryProvider,
      Provider<BookMarkRepositoryEpub> bookMarkRepositoryEpubProvider,
      Provider<EpubPositionRepository> epubPositionRepositoryProvider,
      Provider<AudioPositionRepository> audioPositionRepositoryProvider,
      Provider<HighlightEpubRepository> highlightRepositoryProvider,
      Provider<GoalRepository> goalRepositoryProvider,
      Provider<SubscriptionRepository> subscriptionRepositoryProvider,
      Provider<SystemLogRepository> systemLogRepositoryProvider,
      Provider<ProductLogStatusRepository> productLogStatusRepositoryProvider,
      Provider<PdfPositionRepository> pdfPositionRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<DynamicStringRepository> dynamicStringRepositoryProvider) {
    return new MainViewModel_Factory(baseRepositoryProvider, checkErrorProvider, audioBookMarkRepositoryProvider, bookMarkRepositoryEpubProvider, epubPositionRepositoryProvider, audioPositionRepositoryProvider, highlightRepositoryProvider, goalRepositoryProvider, subscriptionRepositoryProvider, systemLogRepositoryProvider, productLogStatusRepositoryProvider, pdfPositionRepositoryProvider, userRepositoryProvider, dynamicStringRepositoryProvider);
  }

  /**
   * Builds the view model from dependencies that are already resolved, skipping the providers.
   * Parameters must keep the constructor's order, because get passes its values by position.
   */
  public static MainViewModel newInstance(BaseRepository baseRepository, CheckError checkError,
      AudioBookMarkRepository audioBookMarkRepository,
      BookMarkRepositoryEpub bookMarkRepositoryEpub,
      EpubPositionRepository epubPositionRepository,
      AudioPositionRepository audioPositionRepository,
      HighlightEpubRepository highlightRepository, GoalRepository goalRepository,
      SubscriptionRepository subscriptionRepository, SystemLogRepository systemLogRepository,
      ProductLogStatusRepository productLogStatusRepository,
      PdfPositionRepository pdfPositionRepository, UserRepository userRepository,
      DynamicStringRepository dynamicStringRepository) {
    return new MainViewModel(baseRepository, checkError, audioBookMarkRepository, bookMarkRepositoryEpub, epubPositionRepository, audioPositionRepository, highlightRepository, goalRepository, subscriptionRepository, systemLogRepository, productLogStatusRepository, pdfPositionRepository, userRepository, dynamicStringRepository);
  }
}
