/*
 * Builds ReviewViewModel instances for Dagger from three providers: review, user and
 * DetailBookRepository repositories. The constructor only stores the providers. Each get() call
 * pulls a current value from every provider and hands the three to newInstance, so each call
 * returns a new view model. Each dependency's lifetime is set by its own provider. The static
 * create and newInstance methods let code build the factory, or the view model, without a
 * component.
 */
package com.elsavik.ui.review;

import com.elsavik.data.repository.land.DetailBookRepository;
import com.elsavik.data.repository.review.ReviewRepository;
import com.elsavik.data.repository.user.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReviewViewModel_Factory implements Factory<ReviewViewModel> {
  private final Provider<ReviewRepository> reviewRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<DetailBookRepository> detailBookRepositoryProvider;

  public ReviewViewModel_Factory(Provider<ReviewRepository> reviewRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<DetailBookRepository> detailBookRepositoryProvider) {
    this.reviewRepositoryProvider = reviewRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.detailBookRepositoryProvider = detailBookRepositoryProvider;
  }

  @Override
  public ReviewViewModel get() {
    // The providers are read in constructor parameter order: review repository, user repository,
    // then DetailBookRepository.
    return newInstance(reviewRepositoryProvider.get(), userRepositoryProvider.get(), detailBookRepositoryProvider.get());
  }

  public static ReviewViewModel_Factory create(
      Provider<ReviewRepository> reviewRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<DetailBookRepository> detailBookRepositoryProvider) {
    return new ReviewViewModel_Factory(reviewRepositoryProvider, userRepositoryProvider, detailBookRepositoryProvider);
  }

  /**
   * Takes dependencies that have already been resolved and reads none of the providers.
   */
  public static ReviewViewModel newInstance(ReviewRepository reviewRepository,
      UserRepository userRepository, DetailBookRepository detailBookRepository) {
    return new ReviewViewModel(reviewRepository, userRepository, detailBookRepository);
  }
}
