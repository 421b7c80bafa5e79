/*
 * Creates a SecureUserService from a Retrofit instance through
 * ServiceModule.INSTANCE.provideSecureUserService. get() takes the Retrofit from its provider and
 * delegates to the static provideSecureUserService, which accepts a Retrofit directly as well.
 */
package com.lantevex.yassirfinancialservices.di.module;

import com.lantevex.yassirfinancialservices.data.user.datasource.SecureUserService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ServiceModule_ProvideSecureUserServiceFactory implements Factory<SecureUserService> {
  private final Provider<Retrofit> retrofitProvider;

  public ServiceModule_ProvideSecureUserServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public SecureUserService get() {
    // The provider is asked on every call, so this factory itself never reuses a service instance.
    return provideSecureUserService(retrofitProvider.get());
  }

  public static ServiceModule_ProvideSecureUserServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new ServiceModule_ProvideSecureUserServiceFactory(retrofitProvider);
  }

  public static SecureUserService provideSecureUserService(Retrofit retrofit) {
    // checkNotNullFromProvides throws a NullPointerException when the module returns null.
    return Preconditions.checkNotNullFromProvides(ServiceModule.INSTANCE.provideSecureUserService(retrofit));
  }
}
