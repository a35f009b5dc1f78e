/*
 * componentManager() creates a ServiceComponentManager lazily and once, generatedComponent() reads
 * the component from it, and inject() casts that component to
 * MediaPlaybackService_GeneratedInjector to fill the subclass's fields. Subclasses overriding
 * onCreate must call super, which the CallSuper annotation flags.
 */
package com.elsavik.service.media;

import androidx.annotation.CallSuper;
import androidx.media.MediaBrowserServiceCompat;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base of MediaPlaybackService: injects its fields from the ServiceComponent before onCreate.
 */
public abstract class Hilt_MediaPlaybackService extends MediaBrowserServiceCompat implements GeneratedComponentManagerHolder {
  /**
   * volatile so the unlocked first null check sees a manager fully built by another thread.
   */
  private volatile ServiceComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  @CallSuper
  @Override
  public void onCreate() {
    // Runs before super.onCreate(), so fields are set before the base service's own creation
    // logic.
    inject();
    super.onCreate();
  }

  @Override
  public final ServiceComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected ServiceComponentManager createComponentManager() {
    return new ServiceComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return this.componentManager().generatedComponent();
  }

  protected void inject() {
    if (!injected) {
      injected = true;
      ((MediaPlaybackService_GeneratedInjector) this.generatedComponent()).injectMediaPlaybackService(UnsafeCasts.<MediaPlaybackService>unsafeCast(this));
    }
  }
}
