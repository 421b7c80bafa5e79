/*
 * Supplies CreateP2PTransactionUseCase objects through Dagger's Factory contract, passing a
 * P2PRepository taken from the stored provider into the use case constructor.
 */
package com.lantevex.yassirfinancialservices.domain.p2p.usecase;

import com.lantevex.yassirfinancialservices.domain.p2p.data.P2PRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CreateP2PTransactionUseCase_Factory implements Factory<CreateP2PTransactionUseCase> {
  private final Provider<P2PRepository> p2pRepositoryProvider;

  public CreateP2PTransactionUseCase_Factory(Provider<P2PRepository> p2pRepositoryProvider) {
    this.p2pRepositoryProvider = p2pRepositoryProvider;
  }

  @Override
  public CreateP2PTransactionUseCase get() {
    return newInstance(p2pRepositoryProvider.get());
  }

  public static CreateP2PTransactionUseCase_Factory create(
      Provider<P2PRepository> p2pRepositoryProvider) {
    return new CreateP2PTransactionUseCase_Factory(p2pRepositoryProvider);
  }

  /**
   * Builds the use case from a repository already in hand, without any provider; get() routes
   * through this method as well.
   */
  public static CreateP2PTransactionUseCase newInstance(P2PRepository p2pRepository) {
    return new CreateP2PTransactionUseCase(p2pRepository);
  }
}
