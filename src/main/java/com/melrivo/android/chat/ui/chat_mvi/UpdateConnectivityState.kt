/*
 * Launches a coroutine in the view model scope that logs the flag and applies
 * ConnectivityStateUpdate. The state value is read when the coroutine runs, not when this function
 * is called.
 */
package com.melrivo.android.chat.ui.chat_mvi

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import timber.log.Timber

internal fun ChatViewModel.updateConnectivityState(hasConnection: Boolean) {
    viewModelScope.launch {
        Timber.d("OBSERVER CONNECTION hasConnection->$hasConnection")
        Timber.i(" VM-> setConnectivityState-> hasConnection-> $hasConnection")
        setState(
            ConnectivityStateUpdate(
                currentState = state.value,
                hasConnection = hasConnection
            )
        )
    }
}
