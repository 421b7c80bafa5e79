/*
 * Dagger factory for RestartInactivityTimerInterceptor, which needs a
 * RestartInactivityTimerUseCase and a CoroutineScope. The factory keeps one provider for each and
 * resolves both only when get() runs, so constructing the factory creates no dependencies.
 * create() and the constructor do the same job, and newInstance skips the providers for callers
 * that already hold both objects.
 */
package com.lantevex.yassirfinancialservices.data.user.interceptor;

import com.lantevex.yassirfinancialservices.domain.user.usecase.RestartInactivityTimerUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class RestartInactivityTimerInterceptor_Factory implements Factory<RestartInactivityTimerInterceptor> {
  private final Provider<RestartInactivityTimerUseCase> restartInactivityTimerUseCaseProvider;

  private final Provider<CoroutineScope> coroutineScopeProvider;

  public RestartInactivityTimerInterceptor_Factory(
      Provider<RestartInactivityTimerUseCase> restartInactivityTimerUseCaseProvider,
      Provider<CoroutineScope> coroutineScopeProvider) {
    this.restartInactivityTimerUseCaseProvider = restartInactivityTimerUseCaseProvider;
    this.coroutineScopeProvider = coroutineScopeProvider;
  }

  @Override
  public RestartInactivityTimerInterceptor get() {
    // The use case is resolved before the scope, matching the constructor's argument order.
    return newInstance(restartInactivityTimerUseCaseProvider.get(), coroutineScopeProvider.get());
  }

  public static RestartInactivityTimerInterceptor_Factory create(
      Provider<RestartInactivityTimerUseCase> restartInactivityTimerUseCaseProvider,
      Provider<CoroutineScope> coroutineScopeProvider) {
    return new RestartInactivityTimerInterceptor_Factory(restartInactivityTimerUseCaseProvider, coroutineScopeProvider);
  }

  /**
   * Each call builds a new interceptor, and nothing is cached here.
   */
  public static RestartInactivityTimerInterceptor newInstance(
      RestartInactivityTimerUseCase restartInactivityTimerUseCase, CoroutineScope coroutineScope) {
    return new RestartInactivityTimerInterceptor(restartInactivityTimerUseCase, coroutineScope);
  }
}
