/*
 * Fills ten fields of an existing MediaPlaybackService from ten providers. injectMembers calls
 * each provider's get() once, in declaration order, and passes the value to a public static setter
 * that assigns the field directly; create() only forwards its arguments to the constructor. Two
 * providers supply MainDataBase to two separate fields, database and mainDataBase, so whether
 * those fields hold one object depends on how MainDataBase is bound.
 */
package com.elsavik.service.media;

import com.elsavik.data.api.goal.GoalApi;
import com.elsavik.data.api.product.ProductApi;
import com.elsavik.data.database.MainDataBase;
import com.elsavik.data.repository.audio.AudioRepository;
import com.elsavik.data.repository.audioPosition.AudioPositionRepository;
import com.elsavik.data.repository.base.BaseRepository;
import com.elsavik.data.repository.bookMarkAudio.AudioBookMarkRepository;
import com.elsavik.data.repository.goal.GoalRepository;
import com.elsavik.data.repository.productLog.ProductLogStatusRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * The service is built by the framework, so its ten fields are set on an existing instance.
 */
public final class MediaPlaybackService_MembersInjector implements MembersInjector<MediaPlaybackService> {
  /**
   * First of two MainDataBase providers; it feeds database, while mainDataBaseProvider feeds
   * mainDataBase.
   */
  private final Provider<MainDataBase> databaseProvider;

  private final Provider<GoalRepository> goalRepositoryProvider;

  private final Provider<BaseRepository> baseRepositoryProvider;

  private final Provider<AudioRepository> audioBookRepositoryProvider;

  private final Provider<GoalApi> goalApiProvider;

  private final Provider<ProductApi> productApiProvider;

  private final Provider<AudioBookMarkRepository> audioBookMarkRepositoryProvider;

  private final Provider<AudioPositionRepository> audioPositionRepositoryProvider;

  /**
   * Feeds mainDataBase; it differs from databaseProvider only in the field it fills.
   */
  private final Provider<MainDataBase> mainDataBaseProvider;

  private final Provider<ProductLogStatusRepository> productLogStatusRepositoryProvider;

  /**
   * Parameter order decides which provider lands in which field; the two Provider<MainDataBase>
   * arguments share a type, so swapping them still compiles but crosses the fields.
   */
  public MediaPlaybackService_MembersInjector(Provider<MainDataBase> databaseProvider,
      Provider<GoalRepository> goalRepositoryProvider,
      Provider<BaseRepository> baseRepositoryProvider,
      Provider<AudioRepository> audioBookRepositoryProvider,
      Provider<GoalApi> goalApiProvider,
      Provider<ProductApi> productApiProvider,
      Provider<AudioBookMarkRepository> audioBookMarkRepositoryProvider,
      Provider<AudioPositionRepository> audioPositionRepositoryProvider,
      Provider<MainDataBase> mainDataBaseProvider,
      Provider<ProductLogStatusRepository> productLogStatusRepositoryProvider) {
    this.databaseProvider = databaseProvider;
    this.goalRepositoryProvider = goalRepositoryProvider;
    this.baseRepositoryProvider = baseRepositoryProvider;
    this.audioBookRepositoryProvider = audioBookRepositoryProvider;
    this.goalApiProvider = goalApiProvider;
    this.productApiProvider = productApiProvider;
    this.audioBookMarkRepositoryProvider = audioBookMarkRepositoryProvider;
    this.audioPositionRepositoryProvider = audioPositionRepositoryProvider;
    this.mainDataBaseProvider = mainDataBaseProvider;
    this.productLogStatusRepositoryProvider = productLogStatusRepositoryProvider;
  }

  /**
   * Returns the MembersInjector interface; arguments go to the constructor unchanged and in the
   * same order, and nothing is resolved yet.
   */
  public static MembersInjector<MediaPlaybackService> create(Provider<MainDataBase> databaseProvider,
      Provider<GoalRepository> goalRepositoryProvider,
      Provider<BaseRepository> baseRepositoryProvider,
      Provider<AudioRepository> audioBookRepositoryProvider,
      Provider<GoalApi> goalApiProvider,
      Provider<ProductApi> productApiProvider,
      Provider<AudioBookMarkRepository> audioBookMarkRepositoryProvider,
      Provider<AudioPositionRepository> audioPositionRepositoryProvider,
      Provider<MainDataBase> mainDataBaseProvider,
      Provider<ProductLogStatusRepository> productLogStatusRepositoryProvider) {
    return new MediaPlaybackService_MembersInjector(databaseProvider, goalRepositoryProvider, baseRepositoryProvider, audioBookRepositoryProvider, goalApiProvider, productApiProvider, audioBookMarkRepositoryProvider, audioPositionRepositoryProvider, mainDataBaseProvider, productLogStatusRepositoryProvider);
  }

  /**
   * Providers are resolved here, at injection time, not when the injector is built. Fields are
   * written one by one, so an exception from a get() leaves the later fields unset: if
   * goalApiProvider.get() throws, database through audioBookRepository (four fields) are set and
   * the other six stay unset.
   */
  @Override
  public void injectMembers(MediaPlaybackService instance) {
    injectDatabase(instance, databaseProvider.get());
    injectGoalRepository(instance, goalRepositoryProvider.get());
    injectBaseRepository(instance, baseRepositoryProvider.get());
    injectAudioBookRepository(instance, audioBookRepositoryProvider.get());
    injectGoalApi(instance, goalApiProvider.get());
    injectProductApi(instance, productApiProvider.get());
    injectAudioBookMarkRepository(instance, audioBookMarkRepositoryProvider.get());
    injectAudioPositionRepository(instance, audioPositionRepositoryProvider.get());
    // Second MainDataBase lookup; if that binding is unscoped, this get() can yield a different
    // object from the one written by injectDatabase.
    injectMainDataBase(instance, mainDataBaseProvider.get());
    injectProductLogStatusRepository(instance, productLogStatusRepositoryProvider.get());
  }

  /**
   * Assigns the field without a setter, so database must stay non-private and visible from this
   * package for this code to compile.
   */
  public static void injectDatabase(MediaPlaybackService instance, MainDataBase database) {
    instance.database = database;
  }

  public static void injectGoalRepository(MediaPlaybackService instance, GoalRepository goalRepository) {
    instance.goalRepository = goalRepository;
  }

  public static void injectBaseRepository(MediaPlaybackService instance, BaseRepository baseRepository) {
    instance.baseRepository = baseRepository;
  }

  public static void injectAudioBookRepository(MediaPlaybackService instance, AudioRepository audioBookRepository) {
    instance.audioBookRepository = audioBookRepository;
  }

  public static void injectGoalApi(MediaPlaybackService instance, GoalApi goalApi) {
    instance.goalApi = goalApi;
  }

  public static void injectProductApi(MediaPlaybackService instance, ProductApi productApi) {
    instance.productApi = productApi;
  }

  public static void injectAudioBookMarkRepository(MediaPlaybackService instance, AudioBookMarkRepository audioBookMarkRepository) {
    instance.audioBookMarkRepository = audioBookMarkRepository;
  }

  public static void injectAudioPositionRepository(MediaPlaybackService instance, AudioPositionRepository audioPositionRepository) {
    instance.audioPositionRepository = audioPositionRepository;
  }

  /**
   * Separate from injectDatabase even though the type is the same; each setter writes only its own
   * field.
   */
  public static void injectMainDataBase(MediaPlaybackService instance, MainDataBase mainDataBase) {
    instance.mainDataBase = mainDataBase;
  }

  /**
   * Last of the ten setters; each is static, so one field can be assigned alone without building
   * the injector or the other providers.
   */
  public static void injectProductLogStatusRepository(MediaPlaybackService instance, ProductLogStatusRepository productLogStatusRepository) {
    instance.productLogStatusRepository = productLogStatusRepository;
  }
}
