/*
 * Runs the start screen's startup chain: it stores the flow type, refreshes market configuration,
 * then checks whether a wallet exists and turns the answer into a one-off navigation event.
 * Progress and failures go out through the state flow, while navigation goes through a separate
 * event stream. Each step resets the state to Loading before its request runs in viewModelScope. A
 * failure leaves its failure state in place until the screen calls a retry method.
 */
package com.lantevex.yassirfinancialservices.screen.start.presenter

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lantevex.yassirfinancialservices.common.utils.event.EventChannel
import com.lantevex.yassirfinancialservices.domain.config.model.FlowType
import com.lantevex.yassirfinancialservices.domain.config.usecase.SaveFlowTypeUseCase
import com.lantevex.yassirfinancialservices.domain.config.usecase.UpdateMarketConfigUseCase
import com.lantevex.yassirfinancialservices.domain.config.usecase.currency.UpdateCurrencyConfigUseCase
import com.lantevex.yassirfinancialservices.domain.network.model.ApiException
import com.lantevex.yassirfinancialservices.domain.user.usecase.IsWalletCreatedUseCase
import com.lantevex.yassirfinancialservices.ui.designsystem.model.error.model.GeneralError
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

internal class StartViewModel @Inject constructor(
  private val saveFlowType: SaveFlowTypeUseCase,
  private val updateMarketConfig: UpdateMarketConfigUseCase,
  private val isWalletCreated: IsWalletCreatedUseCase,
  private val updateCurrencyConfig: UpdateCurrencyConfigUseCase,
) : ViewModel() {
  // state
  private val state: MutableStateFlow<StartState> = MutableStateFlow(StartState.Loading)
  internal val stateFlow: StateFlow<StartState> = state.asStateFlow()

  // event
  private val events: EventChannel<StartEvent> = EventChannel()
  internal val eventFlow: Flow<StartEvent> = events.asFlow()

  // init
  fun init(flowType: FlowType) {
    saveFlowType.invoke(flowType = flowType)
    updateMarketConfigAndCheckWallet()
  }

  /**
   * Public so the screen can retry after MarketConfigUpdateFailure; it restarts the whole chain,
   * including the wallet check.
   */
  fun updateMarketConfigAndCheckWallet() {
    state.update { StartState.Loading }
    viewModelScope.launch {
      updateMarketConfig
        .invoke()
        .onSuccess { onMarketUpdate() }
        .onFailure { onMarketUpdateFailure(it) }
    }
  }

  /**
   * Can be called alone to retry after WalletFetchingFailure without refreshing market config
   * again.
   */
  fun checkIfWalletExists() {
    state.update { StartState.Loading }
    viewModelScope.launch {
      isWalletCreated
        .invoke()
        .onSuccess { onIsWalletCreatedSuccess(it) }
        .onFailure { onIsWalletCreatedFailure(it) }
    }
  }

  private fun onMarketUpdate() {
    // Its return value is not inspected, so the wallet check runs whatever this call yields.
    updateCurrencyConfig.invoke()
    checkIfWalletExists()
  }

  private fun onMarketUpdateFailure(throwable: Throwable) {
    // Only ApiException.NoInternet maps to the no-internet error; any other throwable becomes
    // GeneralError.Generic.
    state.value =
      when (throwable) {
        ApiException.NoInternet -> StartState.MarketConfigUpdateFailure(GeneralError.NoInternet)
        else -> StartState.MarketConfigUpdateFailure(GeneralError.Generic)
      }
  }

  private fun onIsWalletCreatedSuccess(isCreated: Boolean) {
    // State stays Loading on success, so the screen keeps showing loading while it reacts to the
    // navigation event.
    if (isCreated) events.send(StartEvent.GoToLogin) else events.send(StartEvent.GoToOnboarding)
  }

  private fun onIsWalletCreatedFailure(throwable: Throwable) {
    state.value =
      when (throwable) {
        ApiException.NoInternet -> StartState.WalletFetchingFailure(GeneralError.NoInternet)
        else -> StartState.WalletFetchingFailure(GeneralError.Generic)
      }
  }
}
