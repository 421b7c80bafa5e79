/*
 * Closed set of wallet events: either go to the login screen or handle a given AppStatus.
 */
package com.lantevex.yassirfinancialservices.module.presenter

import com.lantevex.yassirfinancialservices.domain.config.model.remote.AppStatus

sealed interface MelrivoWalletEvent {
    data object GoToLoginScreen : MelrivoWalletEvent
    data class HandleAppStatus(val state: AppStatus) : MelrivoWalletEvent
}
