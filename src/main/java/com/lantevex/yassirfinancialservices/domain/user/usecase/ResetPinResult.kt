/*
 * Closed set of PIN reset outcomes, so a when over ResetPinResult must handle all five cases.
 */
package com.lantevex.yassirfinancialservices.domain.user.usecase

sealed interface ResetPinResult {
    data object Success : ResetPinResult
    data object GeneralError : ResetPinResult
    data object PinSameAsCurrent : ResetPinResult
    data object NoInternet : ResetPinResult
    data object Unauthorized : ResetPinResult
}
