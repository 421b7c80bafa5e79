/*
 * Backs a screen for reporting a problem with one transaction, then sends it as a support ticket.
 * On creation it loads the transaction and the user's details, each in its own coroutine, into two
 * separate loading states. A third state holds what the user types and whether a submission is
 * running. The three are combined into one screen state that drives the UI, while one-off outcomes
 * go out through a separate event stream. Submitting works only once the combined state is
 * Success, and it reads the email and description from the editable state.
 */
package com.lantevex.yassirfinancialservices.screen.reportissue.presenter

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.melrivo.analytics.MelrivoAnalyticsEventApi
import com.lantevex.yassirfinancialservices.common.utils.event.EventChannel
import com.lantevex.yassirfinancialservices.domain.analytics.usecase.AnalyticsLogger
import com.lantevex.yassirfinancialservices.domain.analytics.usecase.LogAnalyticsEventUseCase
import com.lantevex.yassirfinancialservices.domain.config.usecase.currency.format.format
import com.lantevex.yassirfinancialservices.domain.network.model.ApiException
import com.lantevex.yassirfinancialservices.domain.network.model.ApiResult
import com.lantevex.yassirfinancialservices.domain.network.model.ApiResult.GenericError
import com.lantevex.yassirfinancialservices.domain.network.model.ApiResult.NoInternet
import com.lantevex.yassirfinancialservices.domain.network.model.ApiResult.Unauthorized
import com.lantevex.yassirfinancialservices.domain.network.model.ApiResult.WalletLocked
import com.lantevex.yassirfinancialservices.domain.support.model.SupportTicketDetails
import com.lantevex.yassirfinancialservices.domain.support.usecase.SubmitTicketUseCase
import com.lantevex.yassirfinancialservices.domain.transaction.model.Transaction
import com.lantevex.yassirfinancialservices.domain.transaction.usecase.GetTransactionByIdUseCase
import com.lantevex.yassirfinancialservices.domain.user.model.UserDetails
import com.lantevex.yassirfinancialservices.domain.user.usecase.GetUserDetailsUseCase
import com.lantevex.yassirfinancialservices.screen.reportissue.model.IssueDetailsModel
import com.lantevex.yassirfinancialservices.screen.reportissue.model.ReportIssueError
import com.lantevex.yassirfinancialservices.screen.reportissue.model.ReportIssueUiModel
import com.lantevex.yassirfinancialservices.screen.reportissue.model.isSubmitReportEnabled
import com.lantevex.yassirfinancialservices.ui.designsystem.input.email.EmailInputValue
import com.lantevex.yassirfinancialservices.ui.designsystem.model.error.model.AuthorizationError
import com.lantevex.yassirfinancialservices.ui.designsystem.model.error.model.GeneralError
import com.lantevex.yassirfinancialservices.ui.designsystem.model.loading.LoadingState
import com.lantevex.yassirfinancialservices.ui.designsystem.model.loading.LoadingState.Failure
import com.lantevex.yassirfinancialservices.ui.designsystem.model.loading.LoadingState.Loading
import com.lantevex.yassirfinancialservices.ui.designsystem.model.loading.LoadingState.Success
import com.lantevex.yassirfinancialservices.ui.navigation.Destination
import com.lantevex.yassirfinancialservices.ui.navigation.args.StringNavArg
import com.lantevex.yassirfinancialservices.ui.viewmodel.assisted.AssistedSavedStateViewModelFactory
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import java.util.Locale
import kotlin.math.absoluteValue
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted.Companion.WhileSubscribed
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

/**
 * The assisted SavedStateHandle is used only to read the transaction id from the navigation
 * arguments. The use cases and Locale come from the dependency graph.
 */
class ReportIssueViewModel @AssistedInject constructor(
    @Assisted savedStateHandle: SavedStateHandle,
    private val getTransactionById: GetTransactionByIdUseCase,
    private val getUserDetails: GetUserDetailsUseCase,
    private val logAnalyticsEvent: LogAnalyticsEventUseCase,
    private val submitTicket: SubmitTicketUseCase,
    private val locale: Locale
) : ViewModel(), AnalyticsLogger {

    /**
     * Lets the assisted-injection setup build this ViewModel with a SavedStateHandle supplied at
     * creation time.
     */
    @AssistedFactory
    interface Factory : AssistedSavedStateViewModelFactory<ReportIssueViewModel>

    /**
     * Carries one-off outcomes (unauthorized, wallet locked, navigation to confirmation) outside
     * the state flows, so they are not part of the rendered screen state.
     */
    private val events = EventChannel<ReportIssueEvent>()
    internal val eventsFlow: Flow<ReportIssueEvent> = events.asFlow()

    /**
     * Starts as Loading, so the combined screen state is Loading until the transaction request
     * settles.
     */
    private val transactionDetailsState = MutableStateFlow<LoadingState<Transaction>>(Loading)

    private val userDetailsState = MutableStateFlow<LoadingState<UserDetails>>(Loading)

    /**
     * Holds user input (email, validity, description), the submit-in-progress flag and the last
     * submit error. Its defaults come from IssueDetailsModel's constructor.
     */
    private val issueDetailsState = MutableStateFlow(IssueDetailsModel())

    /**
     * Recomputes the screen state whenever any of the three sources changes. With WhileSubscribed,
     * `value` is only kept current while a collector is active, and onSubmitReportClick relies on
     * that value.
     */
    val reportIssueStateFlow: StateFlow<LoadingState<ReportIssueUiModel>> = combine(
        issueDetailsState,
        transactionDetailsState,
        userDetailsState,
        ::resolveScreenState
    ).stateIn(viewModelScope, WhileSubscribed(), Loading)

    /**
     * Parsed from saved state through the CustomerTopUpConfirmAmount destination's
     * transactionIdArg. It is declared above init, so it is already set when init starts the first
     * fetch.
     */
    private val transactionId = Destination
        .CustomerTopUpConfirmAmount
        .transactionIdArg
        .parse(savedStateHandle)

    /**
     * Starts both requests immediately; each launches its own coroutine, so they run
     * independently.
     */
    init {
        fetchTransactionDetails()
        fetchUserDetails()
    }

    /**
     * Resets to Loading before requesting, so a retry shows loading again. Unauthorized and
     * WalletLocked emit an event and return without writing the state, which leaves it at Loading.
     */
    internal fun fetchTransactionDetails() {
        transactionDetailsState.value = Loading
        viewModelScope.launch {
            val transaction = getTransactionById(transactionId)
            transactionDetailsState.value = when (transaction) {
                is ApiResult.Success -> LoadingState.Success(transaction.value)
                is Unauthorized -> {
                    // Returning here skips the assignment, so the transaction state stays Loading
                    // rather than becoming a Failure.
                    events.send(ReportIssueEvent.Unauthorized)
                    return@launch
                }

                is WalletLocked -> {
                    events.send(ReportIssueEvent.WalletLocked(transaction.until))
                    return@launch
                }

                is NoInternet -> {
                    LoadingState.Failure(GeneralError.NoInternet)
                }

                is GenericError -> {
                    transaction.throwable
                    LoadingState.Failure(GeneralError.Generic)
                }
            }
        }
    }

    /**
     * Unlike the transaction fetch, Unauthorized here becomes a Failure state instead of an event.
     * Only WalletLocked leaves the state at Loading and emits an event.
     */
    internal fun fetchUserDetails() {
        userDetailsState.value = Loading
        viewModelScope.launch {
            val userDetails = getUserDetails()
            userDetailsState.value = when (userDetails) {
                is ApiResult.Success -> LoadingState.Success(userDetails.value)
                is Unauthorized -> LoadingState.Failure(AuthorizationError.Unauthorized)
                is WalletLocked -> {
                    events.send(ReportIssueEvent.WalletLocked(userDetails.until))
                    return@launch
                }

                is NoInternet -> LoadingState.Failure(GeneralError.NoInternet)
                is GenericError -> {
                    userDetails.throwable
                    LoadingState.Failure(GeneralError.Generic)
                }
            }
        }
    }

    /**
     * Refetches only the sources that failed. For example, if the transaction is Success and the
     * user details failed, only fetchUserDetails runs, and the loaded transaction is kept.
     */
    internal fun onRetry() {
        if (transactionDetailsState.value is Failure) fetchTransactionDetails()
        if (userDetailsState.value is Failure) fetchUserDetails()
    }

    /**
     * The compareAndSet loop rereads and retries until no other write changed the model in
     * between, so a concurrent update to other fields is not overwritten.
     */
    internal fun onEmailValueChange(value: EmailInputValue) {
        do {
            val model = issueDetailsState.value
            println("onEmailValueChange: $value")
        } while (!issueDetailsState.compareAndSet(
                model,
                model.copy(email = value.email, isEmailValid = value.isValid)
            )
        )
    }

    /**
     * Copies the current model and changes only the description, keeping email, error and submit
     * flag as they were.
     */
    internal fun onDescriptionValueChange(value: String) {
        issueDetailsState.value = issueDetailsState.value.copy(description = value)
    }

    /**
     * Clearing the error removes it from the UI model on the next combine pass.
     */
    internal fun onResetError() {
        issueDetailsState.value = issueDetailsState.value.copy(error = null)
    }

    /**
     * Does nothing unless the combined state is Success. Setting submittingReportInProgress makes
     * resolveScreenState return Loading for the whole submission. On success the flag is never
     * cleared, so the screen stays Loading while the confirmation event is sent.
     */
    internal fun onSubmitReportClick() {
        (reportIssueStateFlow.value as? Success)?.value?.let { issueDetails ->
            issueDetailsState.value = issueDetailsState.value.copy(submittingReportInProgress = true)

            // Email and description are read from the editable state, not the UI model, because
            // ReportIssueUiModel carries no email.
            viewModelScope.launch {
                val result = submitTicket(
                    email = issueDetailsState.value.email,
                    description = issueDetailsState.value.description,
                    details = SupportTicketDetails(
                        transactionId = issueDetails.transactionId,
                        transactionDate = issueDetails.date,
                        transactionType = issueDetails.transactionType,
                        status = issueDetails.status,
                        sender = issueDetails.transactionPartner.takeIf {
                            // The sign of the amount decides the partner's role. For an amount of
                            // 100, the partner is the sender and the recipient is empty. For -50,
                            // the partner is the recipient and the sender is empty, while the
                            // amount is sent as the formatted 50.
                            issueDetails.currency.amount > 0
                        } ?: "",
                        recipient = issueDetails.transactionPartner.takeIf {
                            issueDetails.currency.amount <= 0
                        } ?: "",
                        amount = issueDetails.currency.copy(amount = issueDetails.currency.amount.absoluteValue)
                            .format(locale)
                    )
                )
                // On failure the submit flag is cleared, so the screen leaves Loading and shows
                // the mapped error through the UI model.
                result.fold(
                    onSuccess = {
                        events.send(ReportIssueEvent.GoToReportIssueConfirmationScreen)
                    },
                    onFailure = { error ->
                        issueDetailsState.value = issueDetailsState.value.copy(
                            submittingReportInProgress = false,
                            error = error.toReportIssueError()
                        )
                    }
                )
            }
        }
    }

    /**
     * API response errors keep their server message. Any other throwable uses localizedMessage,
     * which may be null.
     */
    private fun Throwable.toReportIssueError() = ReportIssueError(
        errorMessage = when (this) {
            is ApiException.Response -> errorMessage
            else -> localizedMessage
        }
    )

    // Loading until both requests finish and no report is being submitted; the first failure wins.
    private fun resolveScreenState(
        issueDetails: IssueDetailsModel,
        transactionDetailsState: LoadingState<Transaction>,
        userDetailsState: LoadingState<UserDetails>
    ): LoadingState<ReportIssueUiModel> = when {
        transactionDetailsState is Loading ||
            userDetailsState is Loading ||
            issueDetails.submittingReportInProgress -> Loading

        transactionDetailsState is Success &&
            userDetailsState is Success -> Success(
            toReportIssueUiModel(
                issueDetails = issueDetails,
                transactionDetails = transactionDetailsState.value,
                userDetails = userDetailsState.value
            )
        )

        // Transaction failure is tested before user failure. If both fail, for instance with
        // NoInternet and Unauthorized, the screen shows the NoInternet failure from the
        // transaction.
        transactionDetailsState is Failure -> transactionDetailsState

        userDetailsState is Failure -> userDetailsState

        else -> Failure(GeneralError.Generic)
    }

    /**
     * Merges the loaded transaction and user with the current input. Submit enablement is decided
     * by isSubmitReportEnabled on the input model.
     */
    private fun toReportIssueUiModel(
        issueDetails: IssueDetailsModel,
        transactionDetails: Transaction,
        userDetails: UserDetails
    ) = ReportIssueUiModel(
        senderFullName = userDetails.userName.fullName,
        senderPhoneNumber = userDetails.phoneNumber.international,
        transactionType = transactionDetails.type,
        transactionPartner = when {
            // For a positive amount the partner is the transaction's sender. For zero or a
            // negative amount it is the receiver, matching the split done on submit.
            transactionDetails.currency.amount > 0 -> transactionDetails.sender
            else -> transactionDetails.receiver
        },
        transactionId = transactionDetails.id,
        date = transactionDetails.dateTime,
        status = transactionDetails.status,
        currency = transactionDetails.currency,
        description = issueDetails.description,
        submitReportEnabled = issueDetails.isSubmitReportEnabled(),
        error = issueDetails.error
    )

    /**
     * Both analytics methods forward to LogAnalyticsEventUseCase, so screen code can log through
     * this ViewModel as an AnalyticsLogger.
     */
    override fun logEvent(event: MelrivoAnalyticsEventApi) = logAnalyticsEvent.logEvent(event)

    override fun logFlowDependentEvent(
        onCustomer: () -> MelrivoAnalyticsEventApi,
        onAgent: () -> MelrivoAnalyticsEventApi
    ) = logAnalyticsEvent.logFlowDependentEvent(onCustomer, onAgent)
}
