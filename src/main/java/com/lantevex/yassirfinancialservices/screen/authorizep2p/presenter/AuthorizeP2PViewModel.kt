/*
 * Runs the PIN step that authorizes a P2P transaction. The transaction id and amount are read from
 * navigation arguments when the class is built. Each filled PIN starts the use case in
 * viewModelScope. Its result either changes the screen state, whose input flag and error are
 * exposed as a StateFlow, or sends a one-time event through the EventChannel. A successful result
 * is also logged to analytics.
 */
package com.lantevex.yassirfinancialservices.screen.authorizep2p.presenter

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lantevex.yassirfinancialservices.common.utils.event.EventChannel
import com.lantevex.yassirfinancialservices.domain.analytics.model.AnalyticsEvent
import com.lantevex.yassirfinancialservices.domain.analytics.model.transaction.AnalyticsTopUpType
import com.lantevex.yassirfinancialservices.domain.analytics.usecase.AnalyticsLogger
import com.lantevex.yassirfinancialservices.domain.analytics.usecase.LogAnalyticsEventUseCase
import com.lantevex.yassirfinancialservices.domain.config.model.Currency
import com.lantevex.yassirfinancialservices.domain.p2p.model.P2PTransactionResult
import com.lantevex.yassirfinancialservices.domain.p2p.usecase.AuthorizeP2PTransactionUseCase
import com.lantevex.yassirfinancialservices.ui.designsystem.model.error.model.AuthorizationError
import com.lantevex.yassirfinancialservices.ui.designsystem.model.error.model.Error
import com.lantevex.yassirfinancialservices.ui.designsystem.model.error.model.GeneralError
import com.lantevex.yassirfinancialservices.ui.navigation.Destination
import com.lantevex.yassirfinancialservices.ui.viewmodel.assisted.AssistedSavedStateViewModelFactory
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class AuthorizeP2PViewModel @AssistedInject constructor(
    @Assisted savedStateHandle: SavedStateHandle,
    private val authorizeP2PTransaction: AuthorizeP2PTransactionUseCase,
    logAnalyticsEvent: LogAnalyticsEventUseCase
) : ViewModel(), AnalyticsLogger by logAnalyticsEvent {

    /**
     * Parsed once at construction. This id is sent with every PIN attempt.
     */
    private val transactionId: String = Destination.AuthorizeP2P.transactionIdArg.parse(savedStateHandle)

    /**
     * Used only in the success analytics event, never in the authorization call.
     */
    private val amount: Currency = Destination.AuthorizeP2P.amountArg.parse(savedStateHandle)

    private val state = MutableStateFlow(AuthorizeP2PState())
    internal val stateFlow: StateFlow<AuthorizeP2PState> = state.asStateFlow()

    /**
     * Holds one-time outcomes such as navigation or the locked wallet, kept apart from the state
     * that is re-read.
     */
    private val events = EventChannel<AuthorizeP2PEvent>()
    internal val eventFlow: Flow<AuthorizeP2PEvent> = events.asFlow()

    fun onPinFilled(code: String) {
        confirmTransaction(transactionId, code)
    }

    fun onResetErrorRequest() {
        state.update { it.copy(error = null) }
    }

    private fun confirmTransaction(transactionId: String, pin: String) {
        // Input is disabled before the request starts. Only the Unauthorized branch and the
        // catch-all branch enable it again, so it stays disabled after Confirmed or WalletLocked.
        state.update { it.copy(inputEnabled = false) }

        viewModelScope.launch {
            // Whitespace is stripped only for this call. The confirmation event carries
            // result.transactionId instead.
            when (val result = authorizeP2PTransaction(transactionId.removeWhiteSpaces(), pin)) {
                is P2PTransactionResult.Confirmed -> {
                    logEvent(
                        event = AnalyticsEvent.CustomerTopUpSuccess(
                            type = AnalyticsTopUpType.P2P,
                            amount = amount
                        )
                    )
                    events.send(
                        AuthorizeP2PEvent.GoToTransactionConfirmation(transactionId = result.transactionId)
                    )
                }

                is P2PTransactionResult.WalletLocked -> {
                    events.send(AuthorizeP2PEvent.WalletLocked(result.until))
                }

                P2PTransactionResult.Unauthorized -> {
                    // The error is cleared because Unauthorized is reported only through the
                    // event.
                    state.update { it.copy(inputEnabled = true, error = null) }
                    events.send(AuthorizeP2PEvent.Unauthorized)
                }

                else -> {
                    // Covers NoInternetConnection, GenericError, IncorrectPin and any other
                    // result. A result that maps to null clears any previous error.
                    state.update { it.copy(inputEnabled = true, error = result.toErrorOrNull()) }
                }
            }
        }
    }

    /**
     * An IncorrectPin result carries triesLeft into WrongPin. Every result without a case here
     * gives null.
     */
    private fun P2PTransactionResult.toErrorOrNull(): Error? {
        return when (this) {
            P2PTransactionResult.NoInternetConnection -> GeneralError.NoInternet
            P2PTransactionResult.GenericError -> GeneralError.Generic
            is P2PTransactionResult.IncorrectPin -> AuthorizationError.WrongPin(triesLeft)
            else -> null
        }
    }

    /**
     * Removes whitespace anywhere in the string, for example "AB 12 3" becomes "AB123".
     */
    private fun String.removeWhiteSpaces(): String = filterNot { it.isWhitespace() }

    /**
     * Lets the SavedStateHandle be supplied when the ViewModel is created, while the other
     * dependencies are injected.
     */
    @AssistedFactory
    interface Factory : AssistedSavedStateViewModelFactory<AuthorizeP2PViewModel>
}
