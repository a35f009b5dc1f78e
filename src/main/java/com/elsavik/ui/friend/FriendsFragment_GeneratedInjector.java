/*
 * Declares the single method that injects dependencies into a FriendsFragment.
 */
package com.elsavik.ui.friend;

public interface FriendsFragment_GeneratedInjector {
  void injectFriendsFragment(FriendsFragment friendsFragment);
}
