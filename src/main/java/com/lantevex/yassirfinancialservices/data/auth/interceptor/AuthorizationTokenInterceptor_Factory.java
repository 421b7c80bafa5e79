/*
 * Builds AuthorizationTokenInterceptor objects for Dagger from two dependencies, an
 * AuthLocalDataSource and a RefreshTokenUseCase. The constructor and create() only store the two
 * providers. get() resolves both providers and passes the results to newInstance, which calls the
 * interceptor's constructor, so no dependency is looked up until an interceptor is requested.
 */
package com.lantevex.yassirfinancialservices.data.auth.interceptor;

import com.lantevex.yassirfinancialservices.data.auth.AuthLocalDataSource;
import com.lantevex.yassirfinancialservices.domain.user.usecase.RefreshTokenUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class AuthorizationTokenInterceptor_Factory implements Factory<AuthorizationTokenInterceptor> {
  private final Provider<AuthLocalDataSource> authLocalDataSourceProvider;

  private final Provider<RefreshTokenUseCase> refreshTokenUseCaseProvider;

  public AuthorizationTokenInterceptor_Factory(
      Provider<AuthLocalDataSource> authLocalDataSourceProvider,
      Provider<RefreshTokenUseCase> refreshTokenUseCaseProvider) {
    this.authLocalDataSourceProvider = authLocalDataSourceProvider;
    this.refreshTokenUseCaseProvider = refreshTokenUseCaseProvider;
  }

  @Override
  public AuthorizationTokenInterceptor get() {
    // Arguments are evaluated left to right, so the auth data source is obtained before the
    // refresh-token use case. Both come from their providers again on every get(), so the
    // providers' scoping decides whether interceptors share these objects.
    return newInstance(authLocalDataSourceProvider.get(), refreshTokenUseCaseProvider.get());
  }

  public static AuthorizationTokenInterceptor_Factory create(
      Provider<AuthLocalDataSource> authLocalDataSourceProvider,
      Provider<RefreshTokenUseCase> refreshTokenUseCaseProvider) {
    return new AuthorizationTokenInterceptor_Factory(authLocalDataSourceProvider, refreshTokenUseCaseProvider);
  }

  // Parameter order must match the interceptor constructor: data source first, then use case.
  // get() relies on this method, so changing the constructor signature means updating both.
  public static AuthorizationTokenInterceptor newInstance(
      AuthLocalDataSource authLocalDataSource, RefreshTokenUseCase refreshTokenUseCase) {
    return new AuthorizationTokenInterceptor(authLocalDataSource, refreshTokenUseCase);
  }
}
