/*
 * Creates PrepareChatConfigurationUseCase objects for Dagger from a SupportRepository. The
 * constructor stores the provider, and get() resolves it and delegates to newInstance, which is
 * also public so the use case can be built without a provider.
 */
package com.lantevex.yassirfinancialservices.domain.support.usecase;

import com.lantevex.yassirfinancialservices.domain.support.data.SupportRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PrepareChatConfigurationUseCase_Factory implements Factory<PrepareChatConfigurationUseCase> {
  private final Provider<SupportRepository> supportRepositoryProvider;

  public PrepareChatConfigurationUseCase_Factory(
      Provider<SupportRepository> supportRepositoryProvider) {
    this.supportRepositoryProvider = supportRepositoryProvider;
  }

  @Override
  public PrepareChatConfigurationUseCase get() {
    // No instance is cached here, so each call constructs a separate use case.
    return newInstance(supportRepositoryProvider.get());
  }

  public static PrepareChatConfigurationUseCase_Factory create(
      Provider<SupportRepository> supportRepositoryProvider) {
    return new PrepareChatConfigurationUseCase_Factory(supportRepositoryProvider);
  }

  public static PrepareChatConfigurationUseCase newInstance(
      SupportRepository supportRepository) {
    return new PrepareChatConfigurationUseCase(supportRepository);
  }
}
