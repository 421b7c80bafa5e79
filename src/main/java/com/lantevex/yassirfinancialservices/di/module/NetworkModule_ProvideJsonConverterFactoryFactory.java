/*
 * Dagger factory that turns a kotlinx.serialization Json instance into a Retrofit
 * Converter.Factory through NetworkModule.INSTANCE. get() resolves the Json from its provider each
 * time.
 */
package com.lantevex.yassirfinancialservices.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlinx.serialization.json.Json;

import retrofit2.Converter;

public final class NetworkModule_ProvideJsonConverterFactoryFactory implements Factory<Converter.Factory> {
  private final Provider<Json> jsonProvider;

  public NetworkModule_ProvideJsonConverterFactoryFactory(Provider<Json> jsonProvider) {
    this.jsonProvider = jsonProvider;
  }

  @Override
  public Converter.Factory get() {
    return provideJsonConverterFactory(jsonProvider.get());
  }

  public static NetworkModule_ProvideJsonConverterFactoryFactory create(Provider<Json> jsonProvider) {
    return new NetworkModule_ProvideJsonConverterFactoryFactory(jsonProvider);
  }

  public static Converter.Factory provideJsonConverterFactory(Json json) {
    // The module's result is null-checked, so a null converter factory fails at injection rather
    // than later, when it is used.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideJsonConverterFactory(json));
  }
}
