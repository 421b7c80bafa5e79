/*
 * Creates MainUseCase objects from a MainRepository and a Context. It resolves both providers on
 * each get() and passes them to newInstance in that order. The static create and newInstance
 * methods let callers build the factory from providers, or build the use case from values they
 * already have.
 */
package com.lantevex.melrivo_driver.domain.usecases;

import android.content.Context;

import com.lantevex.melrivo_driver.domain.repositories.MainRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MainUseCase_Factory implements Factory<MainUseCase> {
  private final Provider<MainRepository> repositoryProvider;

  private final Provider<Context> contextProvider;

  public MainUseCase_Factory(Provider<MainRepository> repositoryProvider,
      Provider<Context> contextProvider) {
    this.repositoryProvider = repositoryProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public MainUseCase get() {
    return newInstance(repositoryProvider.get(), contextProvider.get());
  }

  public static MainUseCase_Factory create(Provider<MainRepository> repositoryProvider,
      Provider<Context> contextProvider) {
    return new MainUseCase_Factory(repositoryProvider, contextProvider);
  }

  public static MainUseCase newInstance(MainRepository repository, Context context) {
    return new MainUseCase(repository, context);
  }
}
