/*
 * Supplies LoginService to the injection graph: get() takes a Retrofit from the held provider and
 * passes it to the static provideLoginService, which builds the service through ServiceModule and
 * rejects a null result.
 */
package com.lantevex.yassirfinancialservices.di.module;

import com.lantevex.yassirfinancialservices.data.user.datasource.LoginService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ServiceModule_ProvideLoginServiceFactory implements Factory<LoginService> {
  private final Provider<Retrofit> retrofitProvider;

  public ServiceModule_ProvideLoginServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public LoginService get() {
    // Each call reads the Retrofit provider again and calls the module again; this factory keeps
    // no instance of its own.
    return provideLoginService(retrofitProvider.get());
  }

  public static ServiceModule_ProvideLoginServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new ServiceModule_ProvideLoginServiceFactory(retrofitProvider);
  }

  public static LoginService provideLoginService(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(ServiceModule.INSTANCE.provideLoginService(retrofit));
  }
}
