/*
 * Creates SubmitTicketUseCase objects for Dagger, feeding a SupportRepository obtained from the
 * stored provider into the use case constructor.
 */
package com.lantevex.yassirfinancialservices.domain.support.usecase;

import com.lantevex.yassirfinancialservices.domain.support.data.SupportRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SubmitTicketUseCase_Factory implements Factory<SubmitTicketUseCase> {
  private final Provider<SupportRepository> supportRepositoryProvider;

  public SubmitTicketUseCase_Factory(Provider<SupportRepository> supportRepositoryProvider) {
    this.supportRepositoryProvider = supportRepositoryProvider;
  }

  @Override
  public SubmitTicketUseCase get() {
    // The repository is fetched from the provider on each call, and a new use case is returned
    // every time.
    return newInstance(supportRepositoryProvider.get());
  }

  public static SubmitTicketUseCase_Factory create(
      Provider<SupportRepository> supportRepositoryProvider) {
    return new SubmitTicketUseCase_Factory(supportRepositoryProvider);
  }

  public static SubmitTicketUseCase newInstance(SupportRepository supportRepository) {
    return new SubmitTicketUseCase(supportRepository);
  }
}
