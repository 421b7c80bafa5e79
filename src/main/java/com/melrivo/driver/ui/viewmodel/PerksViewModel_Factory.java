/*
 * Builds PerksViewModel for Dagger. get() passes the preference provider, the perks-by-region use
 * case and the user-region use case to the constructor through newInstance. It then injects the
 * logout flow into the result through BaseViewModel_MembersInjector.
 */
package com.melrivo.driver.ui.viewmodel;

import com.melrivo.driver.base.BaseViewModel_MembersInjector;
import com.melrivo.driver.domain.usecases.GetPerksByRegionUseCase;
import com.melrivo.driver.domain.usecases.GetUserRegionUseCase;
import com.melrivo.driver.utils.preferences.AppPreferenceProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.flow.MutableSharedFlow;

public final class PerksViewModel_Factory implements Factory<PerksViewModel> {
  private final Provider<AppPreferenceProvider> appPreferenceProvider;

  private final Provider<GetPerksByRegionUseCase> perksByRegionUseCaseProvider;

  private final Provider<GetUserRegionUseCase> getUserRegionUseCaseProvider;

  /**
   * The only provider not passed to the constructor; its value is set as a field after the object
   * exists.
   */
  private final Provider<MutableSharedFlow<Boolean>> logoutFlowProvider;

  public PerksViewModel_Factory(Provider<AppPreferenceProvider> appPreferenceProvider,
      Provider<GetPerksByRegionUseCase> perksByRegionUseCaseProvider,
      Provider<GetUserRegionUseCase> getUserRegionUseCaseProvider,
      Provider<MutableSharedFlow<Boolean>> logoutFlowProvider) {
    this.appPreferenceProvider = appPreferenceProvider;
    this.perksByRegionUseCaseProvider = perksByRegionUseCaseProvider;
    this.getUserRegionUseCaseProvider = getUserRegionUseCaseProvider;
    this.logoutFlowProvider = logoutFlowProvider;
  }

  @Override
  public PerksViewModel get() {
    // Each of the three providers is asked once per view model, in constructor parameter order.
    PerksViewModel instance = newInstance(appPreferenceProvider.get(), perksByRegionUseCaseProvider.get(), getUserRegionUseCaseProvider.get());
    // Must follow construction; without it the returned view model would lack the logout flow this
    // factory supplies.
    BaseViewModel_MembersInjector.injectLogoutFlow(instance, logoutFlowProvider.get());
    return instance;
  }

  /**
   * Forwards the providers, in constructor order, to a new factory, with no checks.
   */
  public static PerksViewModel_Factory create(
      Provider<AppPreferenceProvider> appPreferenceProvider,
      Provider<GetPerksByRegionUseCase> perksByRegionUseCaseProvider,
      Provider<GetUserRegionUseCase> getUserRegionUseCaseProvider,
      Provider<MutableSharedFlow<Boolean>> logoutFlowProvider) {
    return new PerksViewModel_Factory(appPreferenceProvider, perksByRegionUseCaseProvider, getUserRegionUseCaseProvider, logoutFlowProvider);
  }

  /**
   * Builds the view model without member injection, so the logout flow stays unset unless the
   * caller injects it.
   */
  public static PerksViewModel newInstance(AppPreferenceProvider appPreferenceProvider,
      GetPerksByRegionUseCase perksByRegionUseCase, GetUserRegionUseCase getUserRegionUseCase) {
    return new PerksViewModel(appPreferenceProvider, perksByRegionUseCase, getUserRegionUseCase);
  }
}
