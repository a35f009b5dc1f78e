/*
 * Fills the sharedPreferences field of an EditProfileFragment. The provider is stored at
 * construction, and a value is pulled from it each time injectMembers runs. The static
 * injectSharedPreferences method lets a caller assign a value it already holds.
 */
package com.elsavik.ui.account.edit;

import android.content.SharedPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EditProfileFragment_MembersInjector implements MembersInjector<EditProfileFragment> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public EditProfileFragment_MembersInjector(Provider<SharedPreferences> sharedPreferencesProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  public static MembersInjector<EditProfileFragment> create(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new EditProfileFragment_MembersInjector(sharedPreferencesProvider);
  }

  @Override
  public void injectMembers(EditProfileFragment instance) {
    // Calls get() again on every injection, so whether fragments share one SharedPreferences
    // depends on how the provider is bound.
    injectSharedPreferences(instance, sharedPreferencesProvider.get());
  }

  public static void injectSharedPreferences(EditProfileFragment instance,
      SharedPreferences sharedPreferences) {
    // Assigns the field directly, so the field must stay visible within this package.
    instance.sharedPreferences = sharedPreferences;
  }
}
