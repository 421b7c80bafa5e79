/*
 * Events that navigate home or to the PIN-changed screen, or that log the confirm-PIN analytics
 * screen.
 */
package com.lantevex.yassirfinancialservices.screen.createpincode.presenter

internal sealed interface CreatePinEvent {
    data object GoToHome : CreatePinEvent
    data object GoToPinChanged : CreatePinEvent
    data object LogConfirmPinAnalyticsScreen : CreatePinEvent
}
