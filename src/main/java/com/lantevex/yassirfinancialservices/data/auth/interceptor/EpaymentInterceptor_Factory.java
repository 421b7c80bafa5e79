/*
 * Builds EpaymentInterceptor objects for Dagger. Each interceptor receives a
 * MelrivoAuthTokenProvider, which is pulled from the stored Dagger provider at build time.
 */
package com.lantevex.yassirfinancialservices.data.auth.interceptor;

import com.lantevex.yassirfinancialservices.domain.network.data.MelrivoAuthTokenProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class EpaymentInterceptor_Factory implements Factory<EpaymentInterceptor> {
  private final Provider<MelrivoAuthTokenProvider> authTokenProvider;

  public EpaymentInterceptor_Factory(Provider<MelrivoAuthTokenProvider> authTokenProvider) {
    this.authTokenProvider = authTokenProvider;
  }

  @Override
  public EpaymentInterceptor get() {
    // The token provider is resolved on each get(), so a newly built interceptor gets whatever
    // instance the provider currently supplies.
    return newInstance(authTokenProvider.get());
  }

  public static EpaymentInterceptor_Factory create(
      Provider<MelrivoAuthTokenProvider> authTokenProvider) {
    return new EpaymentInterceptor_Factory(authTokenProvider);
  }

  public static EpaymentInterceptor newInstance(MelrivoAuthTokenProvider authTokenProvider) {
    return new EpaymentInterceptor(authTokenProvider);
  }
}
