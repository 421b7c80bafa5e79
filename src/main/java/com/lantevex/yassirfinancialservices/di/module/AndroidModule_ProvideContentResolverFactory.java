/*
 * Dagger factory for a ContentResolver. Each get() pulls a fresh Context from the provider and
 * delegates to AndroidModule.provideContentResolver, keeping no instance of its own. The static
 * method lets the component call the module without this object, and it rejects a null return with
 * NullPointerException.
 */
package com.lantevex.yassirfinancialservices.di.module;

import android.content.Context;
import android.content.ContentResolver;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AndroidModule_ProvideContentResolverFactory implements Factory<ContentResolver> {
  private final Provider<Context> contextProvider;

  public AndroidModule_ProvideContentResolverFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ContentResolver get() {
    return provideContentResolver(contextProvider.get());
  }

  public static AndroidModule_ProvideContentResolverFactory create(Provider<Context> contextProvider) {
    return new AndroidModule_ProvideContentResolverFactory(contextProvider);
  }

  public static ContentResolver provideContentResolver(Context context) {
    return Preconditions.checkNotNullFromProvides(AndroidModule.INSTANCE.provideContentResolver(context));
  }
}
