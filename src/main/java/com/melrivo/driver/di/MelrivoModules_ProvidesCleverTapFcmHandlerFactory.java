/*
 * Supplies a CTFcmMessageHandler from the module's providesCleverTapFcmHandler, which takes no
 * inputs. The factory therefore needs no providers, and one shared factory instance serves every
 * caller.
 */
package com.melrivo.driver.di;

import com.clevertap.android.sdk.pushnotification.fcm.CTFcmMessageHandler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MelrivoModules_ProvidesCleverTapFcmHandlerFactory implements Factory<CTFcmMessageHandler> {
  @Override
  public CTFcmMessageHandler get() {
    return providesCleverTapFcmHandler();
  }

  public static MelrivoModules_ProvidesCleverTapFcmHandlerFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Each call goes back to the module method, and a null result throws instead of being returned.
   */
  public static CTFcmMessageHandler providesCleverTapFcmHandler() {
    return Preconditions.checkNotNullFromProvides(MelrivoModules.INSTANCE.providesCleverTapFcmHandler());
  }

  private static final class InstanceHolder {
    private static final MelrivoModules_ProvidesCleverTapFcmHandlerFactory INSTANCE = new MelrivoModules_ProvidesCleverTapFcmHandlerFactory();
  }
}
