/*
 * Builds an LDContextUpdateHelper by passing a GetUserRegionUseCase, an AppPreferenceProvider and
 * a CoroutineDispatcher to MelrivoModules.INSTANCE. The constructor stores the three providers.
 * get() pulls one value from each and hands them to the static provideLDContextUpdateHelper.
 * Callers that already hold the three values can call that static method directly.
 */
package com.melrivo.driver.di;

import com.melrivo.driver.domain.LDContextUpdateHelper;
import com.melrivo.driver.domain.usecases.GetUserRegionUseCase;
import com.melrivo.driver.utils.preferences.AppPreferenceProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class MelrivoModules_ProvideLDContextUpdateHelperFactory implements Factory<LDContextUpdateHelper> {
  private final Provider<GetUserRegionUseCase> getUserRegionUseCaseProvider;

  private final Provider<AppPreferenceProvider> appPreferenceProvider;

  /**
   * Supplies the value passed as the module's ioDispatcher argument; which dispatcher that is
   * depends on the binding behind this provider.
   */
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public MelrivoModules_ProvideLDContextUpdateHelperFactory(
      Provider<GetUserRegionUseCase> getUserRegionUseCaseProvider,
      Provider<AppPreferenceProvider> appPreferenceProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.getUserRegionUseCaseProvider = getUserRegionUseCaseProvider;
    this.appPreferenceProvider = appPreferenceProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public LDContextUpdateHelper get() {
    // Each call queries all three providers again, in argument order, and runs the module method
    // anew; the factory keeps no helper between calls.
    return provideLDContextUpdateHelper(getUserRegionUseCaseProvider.get(), appPreferenceProvider.get(), ioDispatcherProvider.get());
  }

  public static MelrivoModules_ProvideLDContextUpdateHelperFactory create(
      Provider<GetUserRegionUseCase> getUserRegionUseCaseProvider,
      Provider<AppPreferenceProvider> appPreferenceProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    // Each call returns a new factory, because every factory wraps its own providers.
    return new MelrivoModules_ProvideLDContextUpdateHelperFactory(getUserRegionUseCaseProvider, appPreferenceProvider, ioDispatcherProvider);
  }

  public static LDContextUpdateHelper provideLDContextUpdateHelper(
      GetUserRegionUseCase getUserRegionUseCase, AppPreferenceProvider appPreferenceProvider,
      CoroutineDispatcher ioDispatcher) {
    // A null from the module fails here with NullPointerException rather than reaching the
    // injection site.
    return Preconditions.checkNotNullFromProvides(MelrivoModules.INSTANCE.provideLDContextUpdateHelper(getUserRegionUseCase, appPreferenceProvider, ioDispatcher));
  }
}
