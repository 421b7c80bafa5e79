/*
 * Builds a DeleteUserProfileUseCase around a StatusRepository. get() reads the repository from its
 * provider and passes it to newInstance, which calls the constructor, so each get() yields a new
 * use case even if the repository is shared.
 */
package com.melrivo.driver.domain.usecases;

import com.melrivo.driver.domain.repository.StatusRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeleteUserProfileUseCase_Factory implements Factory<DeleteUserProfileUseCase> {
  private final Provider<StatusRepository> statusRepositoryProvider;

  public DeleteUserProfileUseCase_Factory(Provider<StatusRepository> statusRepositoryProvider) {
    this.statusRepositoryProvider = statusRepositoryProvider;
  }

  @Override
  public DeleteUserProfileUseCase get() {
    return newInstance(statusRepositoryProvider.get());
  }

  public static DeleteUserProfileUseCase_Factory create(
      Provider<StatusRepository> statusRepositoryProvider) {
    return new DeleteUserProfileUseCase_Factory(statusRepositoryProvider);
  }

  /**
   * Does no null check and passes the repository to the constructor as given.
   */
  public static DeleteUserProfileUseCase newInstance(StatusRepository statusRepository) {
    return new DeleteUserProfileUseCase(statusRepository);
  }
}
