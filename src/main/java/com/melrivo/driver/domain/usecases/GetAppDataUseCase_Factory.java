/*
 * Assembles a GetAppDataUseCase from a MoreRepository and an AppPreferenceProvider. Both come from
 * providers stored at construction and are read on each get(), the repository first. They are then
 * handed in that order to newInstance, which calls the constructor directly.
 */
package com.melrivo.driver.domain.usecases;

import com.melrivo.driver.domain.repository.MoreRepository;
import com.melrivo.driver.utils.preferences.AppPreferenceProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetAppDataUseCase_Factory implements Factory<GetAppDataUseCase> {
  private final Provider<MoreRepository> moreRepositoryProvider;

  /**
   * Holds a javax.inject Provider that wraps the AppPreferenceProvider, not the preference
   * provider itself; get() unwraps it once per call.
   */
  private final Provider<AppPreferenceProvider> appPreferenceProvider;

  public GetAppDataUseCase_Factory(Provider<MoreRepository> moreRepositoryProvider,
      Provider<AppPreferenceProvider> appPreferenceProvider) {
    this.moreRepositoryProvider = moreRepositoryProvider;
    this.appPreferenceProvider = appPreferenceProvider;
  }

  @Override
  public GetAppDataUseCase get() {
    return newInstance(moreRepositoryProvider.get(), appPreferenceProvider.get());
  }

  public static GetAppDataUseCase_Factory create(Provider<MoreRepository> moreRepositoryProvider,
      Provider<AppPreferenceProvider> appPreferenceProvider) {
    return new GetAppDataUseCase_Factory(moreRepositoryProvider, appPreferenceProvider);
  }

  public static GetAppDataUseCase newInstance(MoreRepository moreRepository,
      AppPreferenceProvider appPreferenceProvider) {
    return new GetAppDataUseCase(moreRepository, appPreferenceProvider);
  }
}
