/*
 * Dagger factory that supplies the package name String for a Context, resolving the Context on
 * each get() and delegating to AndroidModule.INSTANCE.
 */
package com.lantevex.yassirfinancialservices.di.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AndroidModule_ProvidePackageNameFactory implements Factory<String> {
  private final Provider<Context> contextProvider;

  public AndroidModule_ProvidePackageNameFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public String get() {
    return providePackageName(contextProvider.get());
  }

  public static AndroidModule_ProvidePackageNameFactory create(Provider<Context> contextProvider) {
    return new AndroidModule_ProvidePackageNameFactory(contextProvider);
  }

  public static String providePackageName(Context context) {
    // A null name from the module raises a NullPointerException here instead of reaching the
    // injected String.
    return Preconditions.checkNotNullFromProvides(AndroidModule.INSTANCE.providePackageName(context));
  }
}
