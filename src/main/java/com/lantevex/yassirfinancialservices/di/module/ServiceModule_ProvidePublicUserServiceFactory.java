/*
 * Creates a PublicUserService from a Retrofit instance via
 * ServiceModule.INSTANCE.providePublicUserService. get() fetches the Retrofit from its provider
 * and hands it to the static method, which also works with a Retrofit passed in directly.
 */
package com.lantevex.yassirfinancialservices.di.module;

import com.lantevex.yassirfinancialservices.data.user.datasource.PublicUserService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ServiceModule_ProvidePublicUserServiceFactory implements Factory<PublicUserService> {
  private final Provider<Retrofit> retrofitProvider;

  public ServiceModule_ProvidePublicUserServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public PublicUserService get() {
    // The provider is resolved on each call, so the Retrofit used is whatever it returns at that
    // moment.
    return providePublicUserService(retrofitProvider.get());
  }

  public static ServiceModule_ProvidePublicUserServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new ServiceModule_ProvidePublicUserServiceFactory(retrofitProvider);
  }

  public static PublicUserService providePublicUserService(Retrofit retrofit) {
    // checkNotNullFromProvides turns a null module result into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(ServiceModule.INSTANCE.providePublicUserService(retrofit));
  }
}
