/*
 * Builds DetailBookViewModel instances for Dagger from six repository providers. The constructor
 * or the static create stores the providers. Each get() call then resolves all six and hands the
 * results to newInstance, which calls the view model's constructor. newInstance can also be called
 * directly with repositories already at hand, which skips the providers. The six final provider
 * fields are set once and never changed.
 */
package com.elsavik.ui.detailBook.viewModel;

import com.elsavik.data.repository.chapter.ChapterRepository;
import com.elsavik.data.repository.download.DownloadRepository;
import com.elsavik.data.repository.land.DetailBookRepository;
import com.elsavik.data.repository.review.ReviewRepository;
import com.elsavik.data.repository.systemLog.SystemLogRepository;
import com.elsavik.data.repository.user.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DetailBookViewModel_Factory implements Factory<DetailBookViewModel> {
  /**
   * Each provider field is read only by get(). The fields follow the same order as the view model
   * constructor's parameters.
   */
  private final Provider<DetailBookRepository> detailBookRepositoryProvider;

  private final Provider<ChapterRepository> chapterRepositoryProvider;

  private final Provider<SystemLogRepository> systemLogRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<ReviewRepository> reviewRepositoryProvider;

  private final Provider<DownloadRepository> downloadRepositoryProvider;

  public DetailBookViewModel_Factory(
      Provider<DetailBookRepository> detailBookRepositoryProvider,
      Provider<ChapterRepository> chapterRepositoryProvider,
      Provider<SystemLogRepository> systemLogRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<ReviewRepository> reviewRepositoryProvider,
      Provider<DownloadRepository> downloadRepositoryProvider) {
    this.detailBookRepositoryProvider = detailBookRepositoryProvider;
    this.chapterRepositoryProvider = chapterRepositoryProvider;
    this.systemLogRepositoryProvider = systemLogRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.reviewRepositoryProvider = reviewRepositoryProvider;
    this.downloadRepositoryProvider = downloadRepositoryProvider;
  }

  /**
   * Calls every provider's get() once per call, left to right in constructor order. Because this
   * factory holds no cached view model, whether repository instances are shared is decided by the
   * providers.
   */
  @Override
  public DetailBookViewModel get() {
    return newInstance(detailBookRepositoryProvider.get(), chapterRepositoryProvider.get(), systemLogRepositoryProvider.get(), userRepositoryProvider.get(), reviewRepositoryProvider.get(), downloadRepositoryProvider.get());
  }

  /**
   * Does the same as the public constructor and returns a new factory on each call.
   */
  public static DetailBookViewModel_Factory create(
      Provider<DetailBookRepository> detailBookRepositoryProvider,
      Provider<ChapterRepository> chapterRepositoryProvider,
      Provider<SystemLogRepository> systemLogRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<ReviewRepository> reviewRepositoryProvider,
      Provider<DownloadRepository> downloadRepositoryProvider) {
    return new DetailBookViewModel_Factory(detailBookRepositoryProvider, chapterRepositoryProvider, systemLogRepositoryProvider, userRepositoryProvider, reviewRepositoryProvider, downloadRepositoryProvider);
  }

  /**
   * Passes its arguments straight to the constructor with no null checks, so a null repository
   * reaches the view model unchanged.
   */
  public static DetailBookViewModel newInstance(DetailBookRepository detailBookRepository,
      ChapterRepository chapterRepository, SystemLogRepository systemLogRepository,
      UserRepository userRepository, ReviewRepository reviewRepository,
      DownloadRepository downloadRepository) {
    return new DetailBookViewModel(detailBookRepository, chapterRepository, systemLogRepository, userRepository, reviewRepository, downloadRepository);
  }
}
