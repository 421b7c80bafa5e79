/*
 * Supplies IsCurrencyWithinP2PLimitsUseCase objects through Dagger's Factory interface. get()
 * resolves the stored P2P config Provider and passes the result to newInstance.
 */
package com.lantevex.yassirfinancialservices.domain.config.usecase.currency;

import com.lantevex.yassirfinancialservices.domain.config.usecase.GetP2PConfigUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IsCurrencyWithinP2PLimitsUseCase_Factory implements Factory<IsCurrencyWithinP2PLimitsUseCase> {
  private final Provider<GetP2PConfigUseCase> getP2PLimitsProvider;

  public IsCurrencyWithinP2PLimitsUseCase_Factory(
      Provider<GetP2PConfigUseCase> getP2PLimitsProvider) {
    this.getP2PLimitsProvider = getP2PLimitsProvider;
  }

  @Override
  public IsCurrencyWithinP2PLimitsUseCase get() {
    // Every call returns a new use case. Whether the P2P config use case behind it is shared
    // depends on the provider's binding.
    return newInstance(getP2PLimitsProvider.get());
  }

  public static IsCurrencyWithinP2PLimitsUseCase_Factory create(
      Provider<GetP2PConfigUseCase> getP2PLimitsProvider) {
    return new IsCurrencyWithinP2PLimitsUseCase_Factory(getP2PLimitsProvider);
  }

  public static IsCurrencyWithinP2PLimitsUseCase newInstance(
      GetP2PConfigUseCase getP2PConfigUseCase) {
    return new IsCurrencyWithinP2PLimitsUseCase(getP2PConfigUseCase);
  }
}
