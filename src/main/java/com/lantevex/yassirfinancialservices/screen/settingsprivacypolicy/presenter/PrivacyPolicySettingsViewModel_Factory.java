/*
 * Builds a PrivacyPolicySettingsViewModel for Dagger from one provided GetPrivacyPolicyUseCase.
 * create wraps the provider in a factory. get resolves the provider and hands the result to
 * newInstance, which is the single place that calls the view model constructor.
 */
package com.lantevex.yassirfinancialservices.screen.settingsprivacypolicy.presenter;

import com.lantevex.yassirfinancialservices.domain.user.usecase.GetPrivacyPolicyUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PrivacyPolicySettingsViewModel_Factory implements Factory<PrivacyPolicySettingsViewModel> {
  private final Provider<GetPrivacyPolicyUseCase> getPrivacyPolicyProvider;

  public PrivacyPolicySettingsViewModel_Factory(
      Provider<GetPrivacyPolicyUseCase> getPrivacyPolicyProvider) {
    this.getPrivacyPolicyProvider = getPrivacyPolicyProvider;
  }

  @Override
  public PrivacyPolicySettingsViewModel get() {
    // The use case is fetched on each get call, not when the factory is built, so the provider's
    // own binding decides whether view models share one use case instance.
    return newInstance(getPrivacyPolicyProvider.get());
  }

  public static PrivacyPolicySettingsViewModel_Factory create(
      Provider<GetPrivacyPolicyUseCase> getPrivacyPolicyProvider) {
    return new PrivacyPolicySettingsViewModel_Factory(getPrivacyPolicyProvider);
  }

  public static PrivacyPolicySettingsViewModel newInstance(
      GetPrivacyPolicyUseCase getPrivacyPolicy) {
    return new PrivacyPolicySettingsViewModel(getPrivacyPolicy);
  }
}
