/*
 * Supplies AuthorizeP2PTransactionUseCase objects for Dagger. The constructor stores the
 * P2PRepository provider, and each get() call pulls a repository from it and hands it to
 * newInstance, which calls the use case constructor.
 */
package com.lantevex.yassirfinancialservices.domain.p2p.usecase;

import com.lantevex.yassirfinancialservices.domain.p2p.data.P2PRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AuthorizeP2PTransactionUseCase_Factory implements Factory<AuthorizeP2PTransactionUseCase> {
  private final Provider<P2PRepository> p2pRepositoryProvider;

  public AuthorizeP2PTransactionUseCase_Factory(Provider<P2PRepository> p2pRepositoryProvider) {
    this.p2pRepositoryProvider = p2pRepositoryProvider;
  }

  @Override
  public AuthorizeP2PTransactionUseCase get() {
    // A fresh use case is built on every call, and the repository is resolved here rather than
    // when the factory is constructed.
    return newInstance(p2pRepositoryProvider.get());
  }

  public static AuthorizeP2PTransactionUseCase_Factory create(
      Provider<P2PRepository> p2pRepositoryProvider) {
    return new AuthorizeP2PTransactionUseCase_Factory(p2pRepositoryProvider);
  }

  public static AuthorizeP2PTransactionUseCase newInstance(P2PRepository p2pRepository) {
    return new AuthorizeP2PTransactionUseCase(p2pRepository);
  }
}
