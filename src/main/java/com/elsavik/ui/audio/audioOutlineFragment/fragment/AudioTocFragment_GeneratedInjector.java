/*
 * Declares one method that takes an AudioTocFragment and injects its members.
 */
package com.elsavik.ui.audio.audioOutlineFragment.fragment;

public interface AudioTocFragment_GeneratedInjector {
  void injectAudioTocFragment(AudioTocFragment audioTocFragment);
}
