/*
 * Builds ReviewRepositoryImpl objects for Dagger's Factory interface from four providers: a
 * ReviewApi, a BaseRepository, a MainDataBase and a CheckError. The constructor only stores the
 * providers. Nothing is resolved until get() runs, and each get() asks every provider again and
 * returns a new repository. Whether the dependencies are shared between repositories depends on
 * how the providers are bound. create() wraps providers into a factory, and newInstance() builds
 * the repository from values already in hand.
 */
package com.elsavik.data.repository.review;

import com.elsavik.data.api.review.ReviewApi;
import com.elsavik.data.database.MainDataBase;
import com.elsavik.data.repository.base.BaseRepository;
import com.elsavik.utils.error.CheckError;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReviewRepositoryImpl_Factory implements Factory<ReviewRepositoryImpl> {
  private final Provider<ReviewApi> reviewApiProvider;

  private final Provider<BaseRepository> baseRepositoryProvider;

  private final Provider<MainDataBase> mainDataBaseProvider;

  private final Provider<CheckError> checkErrorProvider;

  public ReviewRepositoryImpl_Factory(Provider<ReviewApi> reviewApiProvider,
      Provider<BaseRepository> baseRepositoryProvider, Provider<MainDataBase> mainDataBaseProvider,
      Provider<CheckError> checkErrorProvider) {
    this.reviewApiProvider = reviewApiProvider;
    this.baseRepositoryProvider = baseRepositoryProvider;
    this.mainDataBaseProvider = mainDataBaseProvider;
    this.checkErrorProvider = checkErrorProvider;
  }

  @Override
  public ReviewRepositoryImpl get() {
    // Providers are resolved left to right in constructor order. If any provider throws, no
    // repository is built.
    return newInstance(reviewApiProvider.get(), baseRepositoryProvider.get(), mainDataBaseProvider.get(), checkErrorProvider.get());
  }

  public static ReviewRepositoryImpl_Factory create(Provider<ReviewApi> reviewApiProvider,
      Provider<BaseRepository> baseRepositoryProvider, Provider<MainDataBase> mainDataBaseProvider,
      Provider<CheckError> checkErrorProvider) {
    return new ReviewRepositoryImpl_Factory(reviewApiProvider, baseRepositoryProvider, mainDataBaseProvider, checkErrorProvider);
  }

  public static ReviewRepositoryImpl newInstance(ReviewApi reviewApi,
      BaseRepository baseRepository, MainDataBase mainDataBase, CheckError checkError) {
    return new ReviewRepositoryImpl(reviewApi, baseRepository, mainDataBase, checkError);
  }
}
