/*
 * Makes a TransactionsService from a Retrofit instance by calling
 * ServiceModule.INSTANCE.provideTransactionsService. get() resolves the Retrofit provider and
 * delegates to the static method, which can also be called with a Retrofit already in hand.
 */
package com.lantevex.yassirfinancialservices.di.module;

import com.lantevex.yassirfinancialservices.data.transactions.datasource.TransactionsService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ServiceModule_ProvideTransactionsServiceFactory implements Factory<TransactionsService> {
  private final Provider<Retrofit> retrofitProvider;

  public ServiceModule_ProvideTransactionsServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public TransactionsService get() {
    // Every call resolves the provider and invokes the module; any caching belongs to the
    // component, not this class.
    return provideTransactionsService(retrofitProvider.get());
  }

  public static ServiceModule_ProvideTransactionsServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new ServiceModule_ProvideTransactionsServiceFactory(retrofitProvider);
  }

  public static TransactionsService provideTransactionsService(Retrofit retrofit) {
    // checkNotNullFromProvides throws a NullPointerException if the module yields null.
    return Preconditions.checkNotNullFromProvides(ServiceModule.INSTANCE.provideTransactionsService(retrofit));
  }
}
