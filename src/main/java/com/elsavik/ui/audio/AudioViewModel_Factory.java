/*
 * Builds AudioViewModel instances from eight repository providers. The constructor and create()
 * only store the providers and resolve none of them. Each get() resolves all eight providers and
 * passes the results to newInstance, which calls the AudioViewModel constructor. newInstance can
 * also be called with ready repositories, bypassing the providers.
 */
package com.elsavik.ui.audio;

import com.elsavik.data.repository.audio.AudioRepository;
import com.elsavik.data.repository.audioPosition.AudioPositionRepository;
import com.elsavik.data.repository.base.BaseRepository;
import com.elsavik.data.repository.bookMarkAudio.AudioBookMarkRepository;
import com.elsavik.data.repository.chapter.ChapterRepositoryImpl;
import com.elsavik.data.repository.land.DetailBookRepository;
import com.elsavik.data.repository.library.LibraryRepository;
import com.elsavik.data.repository.systemLog.SystemLogRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AudioViewModel_Factory implements Factory<AudioViewModel> {
  /**
   * Each provider field stays unresolved until get() runs, so no repository is created while the
   * factory is only being built.
   */
  private final Provider<BaseRepository> baseRepositoryProvider;

  private final Provider<AudioRepository> audioBookRepositoryProvider;

  private final Provider<LibraryRepository> libraryRepositoryProvider;

  private final Provider<AudioBookMarkRepository> audioBookMarkRepositoryProvider;

  private final Provider<AudioPositionRepository> audioPositionRepositoryProvider;

  private final Provider<ChapterRepositoryImpl> chapterRepositoryImplProvider;

  private final Provider<SystemLogRepository> systemLogRepositoryProvider;

  private final Provider<DetailBookRepository> detailBookRepositoryProvider;

  public AudioViewModel_Factory(Provider<BaseRepository> baseRepositoryProvider,
      Provider<AudioRepository> audioBookRepositoryProvider,
      Provider<LibraryRepository> libraryRepositoryProvider,
      Provider<AudioBookMarkRepository> audioBookMarkRepositoryProvider,
      Provider<AudioPositionRepository> audioPositionRepositoryProvider,
      Provider<ChapterRepositoryImpl> chapterRepositoryImplProvider,
      Provider<SystemLogRepository> systemLogRepositoryProvider,
      Provider<DetailBookRepository> detailBookRepositoryProvider) {
    this.baseRepositoryProvider = baseRepositoryProvider;
    this.audioBookRepositoryProvider = audioBookRepositoryProvider;
    this.libraryRepositoryProvider = libraryRepositoryProvider;
    this.audioBookMarkRepositoryProvider = audioBookMarkRepositoryProvider;
    this.audioPositionRepositoryProvider = audioPositionRepositoryProvider;
    this.chapterRepositoryImplProvider = chapterRepositoryImplProvider;
    this.systemLogRepositoryProvider = systemLogRepositoryProvider;
    this.detailBookRepositoryProvider = detailBookRepositoryProvider;
  }

  @Override
  public AudioViewModel get() {
    // Calls every provider once, in constructor-parameter order, and returns a new view model on
    // each call; two get() calls give two separate AudioViewModel objects even if the repositories
    // are shared. The argument order must match newInstance's positional parameters, because
    // ChapterRepositoryImpl and the other repositories are matched only by position.
    return newInstance(baseRepositoryProvider.get(), audioBookRepositoryProvider.get(), libraryRepositoryProvider.get(), audioBookMarkRepositoryProvider.get(), audioPositionRepositoryProvider.get(), chapterRepositoryImplProvider.get(), systemLogRepositoryProvider.get(), detailBookRepositoryProvider.get());
  }

  /**
   * Only wraps the eight providers in a new factory without calling any of them, so a failing
   * repository binding surfaces at get(), not here.
   */
  public static AudioViewModel_Factory create(Provider<BaseRepository> baseRepositoryProvider,
      Provider<AudioRepository> audioBookRepositoryProvider,
      Provider<LibraryRepository> libraryRepositoryProvider,
      Provider<AudioBookMarkRepository> audioBookMarkRepositoryProvider,
      Provider<AudioPositionRepository> audioPositionRepositoryProvider,
      Provider<ChapterRepositoryImpl> chapterRepositoryImplProvider,
      Provider<SystemLogRepository> systemLogRepositoryProvider,
      Provider<DetailBookRepository> detailBookRepositoryProvider) {
    return new AudioViewModel_Factory(baseRepositoryProvider, audioBookRepositoryProvider, libraryRepositoryProvider, audioBookMarkRepositoryProvider, audioPositionRepositoryProvider, chapterRepositoryImplProvider, systemLogRepositoryProvider, detailBookRepositoryProvider);
  }

  /**
   * Forwards its arguments unchanged, so the parameter list here must track AudioViewModel's
   * constructor exactly, in both types and order.
   */
  public static AudioViewModel newInstance(BaseRepository baseRepository,
      AudioRepository audioBookRepository, LibraryRepository libraryRepository,
      AudioBookMarkRepository audioBookMarkRepository,
      AudioPositionRepository audioPositionRepository,
      ChapterRepositoryImpl chapterRepositoryImpl, SystemLogRepository systemLogRepository,
      DetailBookRepository detailBookRepository) {
    return new AudioViewModel(baseRepository, audioBookRepository, libraryRepository, audioBookMarkRepository, audioPositionRepository, chapterRepositoryImpl, systemLogRepository, detailBookRepository);
  }
}
