package com.elsavik.service.media;

/**
 * Hilt's service component implements this to fill MediaPlaybackService's injected fields.
 */
public interface MediaPlaybackService_GeneratedInjector {
  void injectMediaPlaybackService(MediaPlaybackService mediaPlaybackService);
}
