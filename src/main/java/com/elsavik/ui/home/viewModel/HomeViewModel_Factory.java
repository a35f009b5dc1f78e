/*
 * Produces HomeViewModel instances for Dagger from six dependency Providers. The constructor and
 * create only store the Providers. Each get call reads every Provider once and passes the six
 * values, in constructor order, to newInstance, which invokes the HomeViewModel constructor.
 * Because no result is cached, repeated get calls build separate view models, while any sharing of
 * repositories comes from how each Provider was bound.
 */
package com.elsavik.ui.home.viewModel;

import com.elsavik.data.repository.chapter.ChapterRepository;
import com.elsavik.data.repository.download.DownloadRepository;
import com.elsavik.data.repository.home.HomeRepository;
import com.elsavik.data.repository.library.LibraryRepository;
import com.elsavik.data.repository.user.UserRepository;
import com.elsavik.utils.error.CheckError;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomeViewModel_Factory implements Factory<HomeViewModel> {
  /**
   * The six Providers are kept as given. None is called at construction time, so building this
   * factory resolves no repository.
   */
  private final Provider<HomeRepository> homeRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<LibraryRepository> libraryRepositoryProvider;

  private final Provider<ChapterRepository> chapterRepositoryProvider;

  private final Provider<CheckError> checkErrorProvider;

  private final Provider<DownloadRepository> downloadRepositoryProvider;

  public HomeViewModel_Factory(Provider<HomeRepository> homeRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<LibraryRepository> libraryRepositoryProvider,
      Provider<ChapterRepository> chapterRepositoryProvider,
      Provider<CheckError> checkErrorProvider,
      Provider<DownloadRepository> downloadRepositoryProvider) {
    this.homeRepositoryProvider = homeRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.libraryRepositoryProvider = libraryRepositoryProvider;
    this.chapterRepositoryProvider = chapterRepositoryProvider;
    this.checkErrorProvider = checkErrorProvider;
    this.downloadRepositoryProvider = downloadRepositoryProvider;
  }

  @Override
  public HomeViewModel get() {
    // The values are fetched left to right and passed by position. A change to HomeViewModel's
    // constructor order must be matched here and in newInstance, since CheckError sits fifth,
    // between ChapterRepository and DownloadRepository.
    return newInstance(homeRepositoryProvider.get(), userRepositoryProvider.get(), libraryRepositoryProvider.get(), chapterRepositoryProvider.get(), checkErrorProvider.get(), downloadRepositoryProvider.get());
  }

  public static HomeViewModel_Factory create(Provider<HomeRepository> homeRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<LibraryRepository> libraryRepositoryProvider,
      Provider<ChapterRepository> chapterRepositoryProvider,
      Provider<CheckError> checkErrorProvider,
      Provider<DownloadRepository> downloadRepositoryProvider) {
    // create only forwards to the constructor with the same parameter order.
    return new HomeViewModel_Factory(homeRepositoryProvider, userRepositoryProvider, libraryRepositoryProvider, chapterRepositoryProvider, checkErrorProvider, downloadRepositoryProvider);
  }

  /**
   * newInstance lets a caller that already holds all six dependencies build a HomeViewModel
   * without going through Providers.
   */
  public static HomeViewModel newInstance(HomeRepository homeRepository,
      UserRepository userRepository, LibraryRepository libraryRepository,
      ChapterRepository chapterRepository, CheckError checkError,
      DownloadRepository downloadRepository) {
    return new HomeViewModel(homeRepository, userRepository, libraryRepository, chapterRepository, checkError, downloadRepository);
  }
}
