/*
 * Supplies StartViewModel instances to Dagger from four use case providers: saving the flow type,
 * updating market config, checking whether a wallet is created, and updating currency config. The
 * constructor and create only store the providers, and nothing is resolved until get. get pulls
 * one value from each provider and passes them to newInstance, the only path to the StartViewModel
 * constructor.
 */
package com.lantevex.yassirfinancialservices.screen.start.presenter;

import com.lantevex.yassirfinancialservices.domain.config.usecase.SaveFlowTypeUseCase;
import com.lantevex.yassirfinancialservices.domain.config.usecase.UpdateMarketConfigUseCase;
import com.lantevex.yassirfinancialservices.domain.config.usecase.currency.UpdateCurrencyConfigUseCase;
import com.lantevex.yassirfinancialservices.domain.user.usecase.IsWalletCreatedUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StartViewModel_Factory implements Factory<StartViewModel> {
  private final Provider<SaveFlowTypeUseCase> saveFlowTypeProvider;

  private final Provider<UpdateMarketConfigUseCase> updateMarketConfigProvider;

  private final Provider<IsWalletCreatedUseCase> isWalletCreatedProvider;

  private final Provider<UpdateCurrencyConfigUseCase> updateCurrencyConfigProvider;

  public StartViewModel_Factory(Provider<SaveFlowTypeUseCase> saveFlowTypeProvider,
      Provider<UpdateMarketConfigUseCase> updateMarketConfigProvider,
      Provider<IsWalletCreatedUseCase> isWalletCreatedProvider,
      Provider<UpdateCurrencyConfigUseCase> updateCurrencyConfigProvider) {
    this.saveFlowTypeProvider = saveFlowTypeProvider;
    this.updateMarketConfigProvider = updateMarketConfigProvider;
    this.isWalletCreatedProvider = isWalletCreatedProvider;
    this.updateCurrencyConfigProvider = updateCurrencyConfigProvider;
  }

  @Override
  public StartViewModel get() {
    // Providers are read left to right in the same order as newInstance's parameters; because all
    // four parameters have distinct types, a swapped argument here fails to compile rather than
    // misrouting a dependency.
    return newInstance(saveFlowTypeProvider.get(), updateMarketConfigProvider.get(), isWalletCreatedProvider.get(), updateCurrencyConfigProvider.get());
  }

  /**
   * Static entry point matching the constructor; it stores the providers without checking them, so
   * a null provider only surfaces as an exception when get calls it.
   */
  public static StartViewModel_Factory create(
      Provider<SaveFlowTypeUseCase> saveFlowTypeProvider,
      Provider<UpdateMarketConfigUseCase> updateMarketConfigProvider,
      Provider<IsWalletCreatedUseCase> isWalletCreatedProvider,
      Provider<UpdateCurrencyConfigUseCase> updateCurrencyConfigProvider) {
    return new StartViewModel_Factory(saveFlowTypeProvider, updateMarketConfigProvider, isWalletCreatedProvider, updateCurrencyConfigProvider);
  }

  public static StartViewModel newInstance(SaveFlowTypeUseCase saveFlowType,
      UpdateMarketConfigUseCase updateMarketConfig, IsWalletCreatedUseCase isWalletCreated,
      UpdateCurrencyConfigUseCase updateCurrencyConfig) {
    return new StartViewModel(saveFlowType, updateMarketConfig, isWalletCreated, updateCurrencyConfig);
  }
}
