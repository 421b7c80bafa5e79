/*
 * Turns a Context into a MelrivoChat by calling MelrivoModules.INSTANCE. get() takes the Context
 * from the stored provider. The static provideMelrivoChat accepts one directly and applies the
 * null check.
 */
package com.melrivo.driver.di;

import android.content.Context;

import com.melrivo.android.chat.MelrivoChat;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds MelrivoChat from a Context fetched on each get(). This class caches nothing between calls.
 */
public final class MelrivoModules_ProvideMelrivoChatFactory implements Factory<MelrivoChat> {
  /**
   * Held for the factory's lifetime; which Context it yields is up to the binding that supplies
   * it.
   */
  private final Provider<Context> contextProvider;

  public MelrivoModules_ProvideMelrivoChatFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public MelrivoChat get() {
    return provideMelrivoChat(contextProvider.get());
  }

  public static MelrivoModules_ProvideMelrivoChatFactory create(Provider<Context> contextProvider) {
    // Returns a new factory for each call, since each factory wraps the provider it is given.
    return new MelrivoModules_ProvideMelrivoChatFactory(contextProvider);
  }

  public static MelrivoChat provideMelrivoChat(Context context) {
    // checkNotNullFromProvides turns a null return from the module into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(MelrivoModules.INSTANCE.provideMelrivoChat(context));
  }
}
