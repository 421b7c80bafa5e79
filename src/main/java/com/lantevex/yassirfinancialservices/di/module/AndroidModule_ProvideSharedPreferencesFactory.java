/*
 * Dagger factory for SharedPreferences. get() asks the Context provider for a Context every time
 * and hands it to AndroidModule.provideSharedPreferences. It stores nothing beyond the provider.
 * The static provide method is usable without an instance and throws NullPointerException if the
 * module returns null.
 */
package com.lantevex.yassirfinancialservices.di.module;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AndroidModule_ProvideSharedPreferencesFactory implements Factory<SharedPreferences> {
  private final Provider<Context> contextProvider;

  public AndroidModule_ProvideSharedPreferencesFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SharedPreferences get() {
    return provideSharedPreferences(contextProvider.get());
  }

  public static AndroidModule_ProvideSharedPreferencesFactory create(Provider<Context> contextProvider) {
    return new AndroidModule_ProvideSharedPreferencesFactory(contextProvider);
  }

  public static SharedPreferences provideSharedPreferences(Context context) {
    return Preconditions.checkNotNullFromProvides(AndroidModule.INSTANCE.provideSharedPreferences(context));
  }
}
