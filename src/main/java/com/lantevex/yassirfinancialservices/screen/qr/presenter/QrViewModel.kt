/*
 * Loads the current user's details, builds a top-up link from that user's id, turns the link into
 * a QR code and publishes the masked name and code as an Idle state. getUserWithCode drives the
 * whole path, and callers observe its outcome through stateFlow and eventsFlow. Request errors
 * become Failure states. A locked wallet is instead sent as a one-off event. Analytics calls are
 * handed straight to the logging use case.
 */
package com.lantevex.yassirfinancialservices.screen.qr.presenter

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.melrivo.analytics.MelrivoAnalyticsEventApi
import com.lantevex.yassirfinancialservices.common.utils.event.EventChannel
import com.lantevex.yassirfinancialservices.domain.analytics.usecase.AnalyticsLogger
import com.lantevex.yassirfinancialservices.domain.analytics.usecase.LogAnalyticsEventUseCase
import com.lantevex.yassirfinancialservices.domain.link.usecase.CreateTopUpLinkUseCase
import com.lantevex.yassirfinancialservices.domain.network.model.ApiResult
import com.lantevex.yassirfinancialservices.domain.qr.usecase.GenerateQrCodeUseCase
import com.lantevex.yassirfinancialservices.domain.user.usecase.GetUserDetailsUseCase
import com.lantevex.yassirfinancialservices.domain.user.usecase.fullNameMasked
import com.lantevex.yassirfinancialservices.ui.designsystem.backdrop.qr.QrEvent
import com.lantevex.yassirfinancialservices.ui.designsystem.backdrop.qr.QrState
import com.lantevex.yassirfinancialservices.ui.designsystem.model.error.model.AuthorizationError
import com.lantevex.yassirfinancialservices.ui.designsystem.model.error.model.GeneralError
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class QrViewModel @Inject constructor(
    private val getUserDetails: GetUserDetailsUseCase,
    private val createTopUpLink: CreateTopUpLinkUseCase,
    private val generateQrCode: GenerateQrCodeUseCase,
    private val logAnalyticsEvent: LogAnalyticsEventUseCase
) : ViewModel(), AnalyticsLogger {

    /**
     * Starts in Loading, so observers see progress before the first getUserWithCode call finishes.
     */
    private val state = MutableStateFlow<QrState>(QrState.Loading)
    internal val stateFlow: StateFlow<QrState> = state.asStateFlow()

    /**
     * Carries one-off notifications such as WalletLocked, kept apart from the screen state.
     */
    private val events = EventChannel<QrEvent>()
    internal val eventsFlow: Flow<QrEvent> = events.asFlow()

    fun getUserWithCode() {
        // Reset first, so a retry after a Failure shows Loading again until the new result
        // arrives.
        state.value = QrState.Loading

        viewModelScope.launch {
            when (val result = getUserDetails()) {

                is ApiResult.Success -> {
                    val user = result.value

                    // The link returned for this user's id is the content that generateQrCode
                    // encodes on the next step.
                    val code = createTopUpLink(customerId = user.userId)
                    val name = user.userName.fullNameMasked

                    val qr = generateQrCode(code)

                    state.value = QrState.Idle(name, qr)
                }

                is ApiResult.WalletLocked -> {
                    // State is not changed here, so it stays at the Loading value set above. The
                    // event carries the lock's until value.
                    events.send(QrEvent.WalletLocked(result.until))
                }

                is ApiResult.NoInternet -> state.value = QrState.Failure(GeneralError.NoInternet)
                is ApiResult.GenericError -> {
                    val throwable = result.throwable
                    // Every generic error maps to the same GeneralError.Generic failure.
                    state.value = QrState.Failure(GeneralError.Generic)
                }
                is ApiResult.Unauthorized -> {
                    state.value = QrState.Failure(AuthorizationError.Unauthorized)
                }
            }
        }
    }

    override fun logEvent(event: MelrivoAnalyticsEventApi) {
        logAnalyticsEvent.logEvent(event)
    }

    /**
     * Both lambdas are passed on unevaluated, and the use case picks which one to call.
     */
    override fun logFlowDependentEvent(
        onCustomer: () -> MelrivoAnalyticsEventApi,
        onAgent: () -> MelrivoAnalyticsEventApi
    ) {
        logAnalyticsEvent.logFlowDependentEvent(onCustomer, onAgent)
    }
}
