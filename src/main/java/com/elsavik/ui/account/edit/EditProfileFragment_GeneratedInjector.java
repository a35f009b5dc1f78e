/*
 * Declares one method that takes an EditProfileFragment and injects its members.
 */
package com.elsavik.ui.account.edit;

public interface EditProfileFragment_GeneratedInjector {
  void injectEditProfileFragment(EditProfileFragment editProfileFragment);
}
