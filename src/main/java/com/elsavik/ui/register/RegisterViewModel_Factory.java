/*
 * Builds RegisterViewModel instances for Dagger from two providers: a register repository and a
 * dynamic-string repository. The constructor just keeps the providers. Each get() call reads both
 * providers at that moment and passes the values to newInstance, yielding a new view model every
 * time. The static create and newInstance methods allow construction without a component.
 */
package com.elsavik.ui.register;

import com.elsavik.data.repository.dynamicString.DynamicStringRepository;
import com.elsavik.data.repository.register.RegisterRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RegisterViewModel_Factory implements Factory<RegisterViewModel> {
  private final Provider<RegisterRepository> registerRepositoryProvider;

  private final Provider<DynamicStringRepository> dynamicStringRepositoryProvider;

  public RegisterViewModel_Factory(Provider<RegisterRepository> registerRepositoryProvider,
      Provider<DynamicStringRepository> dynamicStringRepositoryProvider) {
    this.registerRepositoryProvider = registerRepositoryProvider;
    this.dynamicStringRepositoryProvider = dynamicStringRepositoryProvider;
  }

  @Override
  public RegisterViewModel get() {
    // The providers are read in constructor order: register repository first, then dynamic-string
    // repository.
    return newInstance(registerRepositoryProvider.get(), dynamicStringRepositoryProvider.get());
  }

  public static RegisterViewModel_Factory create(
      Provider<RegisterRepository> registerRepositoryProvider,
      Provider<DynamicStringRepository> dynamicStringRepositoryProvider) {
    return new RegisterViewModel_Factory(registerRepositoryProvider, dynamicStringRepositoryProvider);
  }

  /**
   * Uses the given, already resolved repositories directly and reads no providers.
   */
  public static RegisterViewModel newInstance(RegisterRepository registerRepository,
      DynamicStringRepository dynamicStringRepository) {
    return new RegisterViewModel(registerRepository, dynamicStringRepository);
  }
}
