/*
 * Supplies SampleEbookImpl objects through Dagger's Factory interface: each get() resolves the
 * Application from its provider and passes it through newInstance() to the constructor, returning
 * a new instance every time.
 */
package com.elsavik.data.sampleBook;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SampleEbookImpl_Factory implements Factory<SampleEbookImpl> {
  private final Provider<Application> applicationProvider;

  public SampleEbookImpl_Factory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public SampleEbookImpl get() {
    return newInstance(applicationProvider.get());
  }

  public static SampleEbookImpl_Factory create(Provider<Application> applicationProvider) {
    return new SampleEbookImpl_Factory(applicationProvider);
  }

  public static SampleEbookImpl newInstance(Application application) {
    return new SampleEbookImpl(application);
  }
}
