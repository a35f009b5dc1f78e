/*
 * Declares one method that takes an AudioOutlineFragment and injects its members.
 */
package com.elsavik.ui.audio.audioOutlineFragment.fragment;

public interface AudioOutlineFragment_GeneratedInjector {
  void injectAudioOutlineFragment(AudioOutlineFragment audioOutlineFragment);
}
