/*
 * Dagger factory that supplies the app version String for a Context by resolving the Context on
 * each get() and delegating to AndroidModule.INSTANCE.
 */
package com.lantevex.yassirfinancialservices.di.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AndroidModule_ProvideAppVersionFactory implements Factory<String> {
  private final Provider<Context> contextProvider;

  public AndroidModule_ProvideAppVersionFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public String get() {
    return provideAppVersion(contextProvider.get());
  }

  public static AndroidModule_ProvideAppVersionFactory create(Provider<Context> contextProvider) {
    return new AndroidModule_ProvideAppVersionFactory(contextProvider);
  }

  public static String provideAppVersion(Context context) {
    // A null version from the module fails here with a NullPointerException rather than being
    // injected as null.
    return Preconditions.checkNotNullFromProvides(AndroidModule.INSTANCE.provideAppVersion(context));
  }
}
