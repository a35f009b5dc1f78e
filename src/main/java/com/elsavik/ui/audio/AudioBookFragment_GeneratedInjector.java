/*
 * Declares one method that takes an AudioBookFragment and injects its members.
 */
package com.elsavik.ui.audio;

public interface AudioBookFragment_GeneratedInjector {
  void injectAudioBookFragment(AudioBookFragment audioBookFragment);
}
