/*
 * Produces LibraryViewModel instances for Dagger from five dependency Providers. Construction and
 * create only store the Providers, and each get reads every Provider once and passes the values to
 * newInstance, which calls the LibraryViewModel constructor. No instance is cached, so each get
 * returns a new view model, while repository sharing depends on the Provider bindings.
 */
package com.elsavik.ui.library;

import com.elsavik.data.repository.chapter.ChapterRepository;
import com.elsavik.data.repository.download.DownloadRepository;
import com.elsavik.data.repository.land.DetailBookRepository;
import com.elsavik.data.repository.library.LibraryRepository;
import com.elsavik.data.repository.user.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LibraryViewModel_Factory implements Factory<LibraryViewModel> {
  /**
   * All five Providers are stored unchanged and are not called until get, so building the factory
   * resolves nothing.
   */
  private final Provider<LibraryRepository> libraryRepositoryProvider;

  private final Provider<DetailBookRepository> detailBookRepositoryProvider;

  private final Provider<ChapterRepository> chapterRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<DownloadRepository> downloadRepositoryProvider;

  public LibraryViewModel_Factory(Provider<LibraryRepository> libraryRepositoryProvider,
      Provider<DetailBookRepository> detailBookRepositoryProvider,
      Provider<ChapterRepository> chapterRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<DownloadRepository> downloadRepositoryProvider) {
    this.libraryRepositoryProvider = libraryRepositoryProvider;
    this.detailBookRepositoryProvider = detailBookRepositoryProvider;
    this.chapterRepositoryProvider = chapterRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.downloadRepositoryProvider = downloadRepositoryProvider;
  }

  @Override
  public LibraryViewModel get() {
    // The arguments are passed by position in the order LibraryRepository, DetailBookRepository,
    // ChapterRepository, UserRepository, DownloadRepository. Reordering the LibraryViewModel
    // constructor requires the same change here and in newInstance.
    return newInstance(libraryRepositoryProvider.get(), detailBookRepositoryProvider.get(), chapterRepositoryProvider.get(), userRepositoryProvider.get(), downloadRepositoryProvider.get());
  }

  public static LibraryViewModel_Factory create(
      Provider<LibraryRepository> libraryRepositoryProvider,
      Provider<DetailBookRepository> detailBookRepositoryProvider,
      Provider<ChapterRepository> chapterRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<DownloadRepository> downloadRepositoryProvider) {
    // create simply forwards the Providers to the constructor in the same order.
    return new LibraryViewModel_Factory(libraryRepositoryProvider, detailBookRepositoryProvider, chapterRepositoryProvider, userRepositoryProvider, downloadRepositoryProvider);
  }

  /**
   * newInstance builds a LibraryViewModel directly from already-resolved dependencies, bypassing
   * Providers.
   */
  public static LibraryViewModel newInstance(LibraryRepository libraryRepository,
      DetailBookRepository detailBookRepository, ChapterRepository chapterRepository,
      UserRepository userRepository, DownloadRepository downloadRepository) {
    return new LibraryViewModel(libraryRepository, detailBookRepository, chapterRepository, userRepository, downloadRepository);
  }
}
