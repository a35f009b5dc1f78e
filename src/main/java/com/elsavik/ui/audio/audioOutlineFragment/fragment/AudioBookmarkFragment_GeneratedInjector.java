/*
 * Declares one method that takes an AudioBookmarkFragment and injects its members.
 */
package com.elsavik.ui.audio.audioOutlineFragment.fragment;

public interface AudioBookmarkFragment_GeneratedInjector {
  void injectAudioBookmarkFragment(AudioBookmarkFragment audioBookmarkFragment);
}
