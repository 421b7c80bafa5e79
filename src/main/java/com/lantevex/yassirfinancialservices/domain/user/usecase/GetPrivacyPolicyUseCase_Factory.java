/*
 * Builds GetPrivacyPolicyUseCase objects from a UserRepository and a GetConfigRegionCodeUseCase.
 * Each dependency sits behind its own provider, and get resolves both and passes them to
 * newInstance, which calls the constructor.
 */
package com.lantevex.yassirfinancialservices.domain.user.usecase;

import com.lantevex.yassirfinancialservices.domain.config.usecase.GetConfigRegionCodeUseCase;
import com.lantevex.yassirfinancialservices.domain.user.data.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetPrivacyPolicyUseCase_Factory implements Factory<GetPrivacyPolicyUseCase> {
  private final Provider<UserRepository> userRepositoryProvider;

  /**
   * Despite the field's name, this provider supplies GetConfigRegionCodeUseCase, which is the type
   * the constructor receives.
   */
  private final Provider<GetConfigRegionCodeUseCase> getMarketConfigRegionCodeUseCaseProvider;

  public GetPrivacyPolicyUseCase_Factory(Provider<UserRepository> userRepositoryProvider,
      Provider<GetConfigRegionCodeUseCase> getMarketConfigRegionCodeUseCaseProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.getMarketConfigRegionCodeUseCaseProvider = getMarketConfigRegionCodeUseCaseProvider;
  }

  @Override
  public GetPrivacyPolicyUseCase get() {
    // The repository is resolved before the region-code use case, and a new policy use case is
    // made on every call.
    return newInstance(userRepositoryProvider.get(), getMarketConfigRegionCodeUseCaseProvider.get());
  }

  public static GetPrivacyPolicyUseCase_Factory create(
      Provider<UserRepository> userRepositoryProvider,
      Provider<GetConfigRegionCodeUseCase> getMarketConfigRegionCodeUseCaseProvider) {
    // Stores both providers unchanged; neither is called until get runs.
    return new GetPrivacyPolicyUseCase_Factory(userRepositoryProvider, getMarketConfigRegionCodeUseCaseProvider);
  }

  public static GetPrivacyPolicyUseCase newInstance(UserRepository userRepository,
      GetConfigRegionCodeUseCase getMarketConfigRegionCodeUseCase) {
    // Arguments follow the constructor's order, repository first.
    return new GetPrivacyPolicyUseCase(userRepository, getMarketConfigRegionCodeUseCase);
  }
}
