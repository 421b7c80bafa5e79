/*
 * Shows the confirm-amount step of a customer top-up: the amount with fee, a toggle the user flips
 * to confirm it, and back, confirm and decline actions. The screen composable builds its view
 * model through a saved-state factory, collects its state and one-shot events, and maps Idle to
 * the content tree and Loading to a progress screen. View-model events drive navigation: a
 * cancellation request returns home with the whole back stack cleared, and a cancelled transaction
 * opens a failure screen. In the non-personal flow the screen also observes transaction status
 * while it is in composition and stops when it leaves.
 */
package com.lantevex.yassirfinancialservices.screen.customertopupconfirmamount.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.lifecycle.createSavedStateHandle
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import com.lantevex.yassirfinancialservices.domain.analytics.model.AnalyticsEvent
import com.lantevex.yassirfinancialservices.domain.analytics.model.screens.MelrivoAnalyticsScreen
import com.lantevex.yassirfinancialservices.domain.config.model.Currency
import com.lantevex.yassirfinancialservices.screen.customertopupconfirmamount.presenter.CustomerTopUpConfirmAmountEvent
import com.lantevex.yassirfinancialservices.screen.customertopupconfirmamount.presenter.CustomerTopUpConfirmAmountState
import com.lantevex.yassirfinancialservices.screen.customertopupconfirmamount.presenter.CustomerTopUpConfirmAmountViewModel
import com.lantevex.yassirfinancialservices.ui.components.common.DisposableEffectWithLifecycle
import com.lantevex.yassirfinancialservices.ui.components.common.GenericBackButton
import com.lantevex.yassirfinancialservices.ui.components.common.GenericTitleWithDescription
import com.lantevex.yassirfinancialservices.ui.components.dialogs.CancellationConfirmationDialog
import com.lantevex.yassirfinancialservices.ui.components.progress.ProgressScreen
import com.lantevex.yassirfinancialservices.ui.config.locale.format
import com.lantevex.yassirfinancialservices.ui.designsystem.R
import com.lantevex.yassirfinancialservices.ui.designsystem.theme.MelrivoTheme
import com.lantevex.yassirfinancialservices.ui.designsystem.toggle.SmallSwitch
import com.lantevex.yassirfinancialservices.ui.navigation.Destination
import com.lantevex.yassirfinancialservices.ui.navigation.utils.LocalNavController
import com.lantevex.yassirfinancialservices.ui.navigation.utils.navigate
import com.lantevex.yassirfinancialservices.ui.viewmodel.LocalSavedStateViewModelFactory
import com.lantevex.yassirfinancialservices.ui.viewmodel.utils.collectAsEffectWithLifecycle

/**
 * personalTopUpFlow selects the analytics screen, what the back button does, and whether
 * transaction status is observed. transactionId is only forwarded to the authorization
 * destination, and amountWithFee is only displayed.
 */
@Composable
fun CustomerTopUpConfirmAmountScreen(
    personalTopUpFlow: Boolean,
    transactionId: String,
    amountWithFee: Currency
) {
    val controller = LocalNavController.current
    val factory = LocalSavedStateViewModelFactory.current
    // The initializer passes the view-model class and a SavedStateHandle built from the creation
    // extras to the factory from LocalSavedStateViewModelFactory. viewModel() returns the existing
    // instance for the same store owner, so the initializer runs only when none exists yet.
    val model: CustomerTopUpConfirmAmountViewModel = viewModel(
        factory = viewModelFactory {
            initializer {
                factory.create(CustomerTopUpConfirmAmountViewModel::class.java, createSavedStateHandle())
            }
        }
    )
    val state by model.stateFlow.collectAsStateWithLifecycle()
    // rememberSaveable keeps the decline dialog open across configuration changes and saved-state
    // restoration.
    var showDeclineDialog by rememberSaveable { mutableStateOf(false) }

    // The screen-view event is logged from the onStart callback. The analytics screen comes from
    // getAnalyticsScreen, so personal and transactional flows report different screens.
    DisposableEffectWithLifecycle(
        onStart = {
            model.logEvent(
                AnalyticsEvent.AgentScreenView(
                    screen = getAnalyticsScreen(personalTopUpFlow)
                ),
            )
        }
    )

    // Events are one-shot navigation triggers. TransactionCancelled opens TransactionFailed marked
    // as declined by the customer, using the id carried by the event rather than this screen's
    // transactionId. Its popUpTo(Home) leaves Home under the failure screen, while
    // CancellationRequested clears everything with popUpAll.
    model.customerTopUpConfirmAmountEventFlow.collectAsEffectWithLifecycle {
        when (it) {
            is CustomerTopUpConfirmAmountEvent.CancellationRequested -> controller.navigate(
                direction = Destination.Home(),
            ) { popUpAll() }

            is CustomerTopUpConfirmAmountEvent.TransactionCancelled -> controller.navigate(
                direction = Destination.TransactionFailed(
                    titleId = R.string.top_up_status_cancelled_title,
                    ctaButtonTitleId = R.string.customer_top_up_cancelled_action_button_title,
                    isDeclinedByCustomer = true,
                    transactionId = it.transactionId
                ),
            ) { popUpTo(Destination.Home) }
        }
    }

    // Only the transactional flow watches status. DisposableEffect keyed on Unit registers its
    // onDispose once and runs it when this branch leaves composition. LaunchedEffect keyed on
    // model runs observeTransactionStatus in a coroutine that is cancelled on leaving composition
    // or when model changes.
    if (!personalTopUpFlow) {
        DisposableEffect(Unit) {
            onDispose {
                model.stopObservingTransactionCancelledStatus()
            }
        }

        LaunchedEffect(model) {
            model.observeTransactionStatus()
        }
    }

    // The dialog is composed only while the flag is set, and dismissing clears it. onDecline only
    // calls requestTransactionCancellation; it does not reset the flag here.
    if (showDeclineDialog) {
        CancellationConfirmationDialog(
            titleId = R.string.customer_top_up_decline_dialog_message,
            textualButtonTitleId = R.string.customer_top_up_decline_dialog_descructive_action,
            primaryButtonTitleId = R.string.customer_top_up_decline_dialog_dismiss_action,
            onDismissRequest = { showDeclineDialog = false },
            onDecline = model::requestTransactionCancellation
        )
    }

    // state is a delegated property, so Kotlin cannot smart-cast it inside the branch, hence the
    // explicit cast below.
    when (state) {
        is CustomerTopUpConfirmAmountState.Idle -> {
            val idleState = state as CustomerTopUpConfirmAmountState.Idle
            // The positional arguments are, in order: amount, confirmation flag, change handler,
            // back handler and authorization handler. The trailing lambda is the decline handler.
            ConfirmAmountContent(
                amountWithFee,
                idleState.isAmountConfirmed,
                model::onAmountConfirmedChange,
                {
                    // In the personal flow, back opens the decline dialog instead of leaving. In
                    // the transactional flow it just pops this screen.
                    if (personalTopUpFlow) {
                        showDeclineDialog = true
                    } else {
                        controller.popBackStack()
                    }
                },
                {
                    // Navigates without popping, so back from authorization returns to this
                    // screen. The flow flag is passed on so the next screen knows which flow it is
                    // in.
                    controller.navigate(
                        direction = Destination.AuthorizeCustomerTopUp(
                            transactionId,
                            personalTopUpFlow = personalTopUpFlow
                        )
                    )
                }
            ) { showDeclineDialog = true }
        }

        // Any other state renders nothing.
        CustomerTopUpConfirmAmountState.Loading -> ProgressScreen()

        else -> {}
    }
}

/**
 * Maps the flow flag to an analytics screen: true gives the personal-QR confirm screen, false the
 * transactional-QR one.
 */
private fun getAnalyticsScreen(isPersonalTopUpFlow: Boolean): MelrivoAnalyticsScreen {
    return if (isPersonalTopUpFlow) {
        MelrivoAnalyticsScreen.CUSTOMER_TOP_UP_PERSONAL_QR_CONFIRM_AMOUNT
    } else {
        MelrivoAnalyticsScreen.CUSTOMER_TOP_UP_TRANSACTIONAL_QR_CONFIRM_AMOUNT
    }
}

/**
 * Stateless layout: the confirmation flag and every action come from the caller, so the preview
 * can drive it with constants.
 */
@Composable
private fun ConfirmAmountContent(
    amountWithFee: Currency,
    isAmountConfirmed: Boolean,
    onAmountConfirmedChange: (Boolean) -> Unit,
    onBackRequest: () -> Unit,
    showAuthorizationScreen: () -> Unit,
    showDeclineDialog: () -> Unit
) {
    Column(
        modifier = Modifier
            .systemBarsPadding()
            .padding(horizontal = MelrivoTheme.spacing.l)
            .fillMaxWidth()
    ) {
        GenericBackButton(
            modifier = Modifier
                .padding(vertical = MelrivoTheme.spacing.m)
                .align(Alignment.Start),
            onClick = onBackRequest
        )

        GenericTitleWithDescription(
            title = stringResource(R.string.customer_top_up_confirm_amount_title),
            content = stringResource(R.string.customer_top_up_confirm_amount_subtitle)
        )
        Column(
            modifier = Modifier
                .padding(top = MelrivoTheme.spacing.xl)
                .fillMaxSize(),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.Top
        ) {
            ReceivedAmount(amountWithFee)
            CheckAmountConfirmation(
                modifier = Modifier.padding(top = MelrivoTheme.spacing.xl),
                isAmountConfirmed,
                onAmountConfirmedChange
            )
            // The weighted spacer takes the free height of the fillMaxSize column, pushing the
            // confirm and decline buttons to the bottom.
            Spacer(modifier = Modifier.weight(1f))
            // The confirm button receives the confirmation flag along with the callback that opens
            // authorization.
            ConfirmButton(isAmountConfirmed) { showAuthorizationScreen() }
            DeclineButton { showDeclineDialog() }
        }
    }
}

@Composable
private fun ReceivedAmount(amountWithFee: Currency) {
    Text(
        text = stringResource(R.string.customer_top_up_confirm_amount_receive),
        color = MelrivoTheme.colors.labelNeutralPlaceholder,
        style = MelrivoTheme.typography.bodySmallSemiBold
    )
    // format() renders the currency value. The preview feeds it Currency(10000L, "DZD").
    Text(
        text = amountWithFee.format(),
        modifier = Modifier.padding(top = MelrivoTheme.spacing.xs),
        color = MelrivoTheme.colors.labelNeutralDefault,
        style = MelrivoTheme.typography.heading3
    )
}

@Composable
private fun CheckAmountConfirmation(
    modifier: Modifier,
    isAmountConfirmed: Boolean,
    onAmountConfirmedChange: (Boolean) -> Unit
) {
    // Remembered so the clickable keeps the same interaction source across recompositions. With
    // indication set to null, tapping the row shows no ripple.
    val source = remember {
        MutableInteractionSource()
    }
    Row(
        modifier = modifier
            .background(
                color = MelrivoTheme.colors.surfaceNeutralAlternative,
                shape = RoundedCornerShape(8.dp)
            )
            .clickable(interactionSource = source, indication = null) {
                // The row sends the inverse of the current flag. For example, when
                // isAmountConfirmed is false a tap calls onAmountConfirmedChange(true), and the
                // switch flips once the parent passes true back.
                onAmountConfirmedChange(!isAmountConfirmed)
            },
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Column(
            modifier = Modifier
                .padding(
                    start = MelrivoTheme.spacing.m,
                    top = MelrivoTheme.spacing.m,
                    end = MelrivoTheme.spacing.xs,
                    bottom = MelrivoTheme.spacing.m
                )
                .weight(1f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = stringResource(R.string.customer_top_up_confirm_amount_check_title),
                color = MelrivoTheme.colors.labelNeutralDefault,
                style = MelrivoTheme.typography.bodySmallBold
            )
            Text(
                text = stringResource(R.string.customer_top_up_confirm_amount_check_desc),
                modifier = Modifier.padding(top = MelrivoTheme.spacing.xxs),
                color = MelrivoTheme.colors.labelNeutralAlternative,
                style = MelrivoTheme.typography.bodySmallRegular
            )
        }
        // Re-synced whenever the confirmation changes elsewhere (e.g. by tapping the row)
        var checked by remember(isAmountConfirmed) { mutableStateOf(isAmountConfirmed) }
        // The switch draws isAmountConfirmed, not the local checked. onToggle flips checked and
        // reports that value. Because checked is re-created from isAmountConfirmed whenever that
        // changes, a toggle from false reports true.
        SmallSwitch(
            enabled = true,
            checked = isAmountConfirmed,
            onToggle = {
                checked = !checked
                onAmountConfirmedChange(checked)
            },
            modifier = Modifier.padding(end = MelrivoTheme.spacing.m)
        )
    }
}

//==================================================================================================
// PREVIEW
//==================================================================================================

@Preview
@Composable
private fun ConfirmAmountContentPreview() {
    // The preview shows an unconfirmed 10000 DZD amount with no-op callbacks, so nothing responds
    // to taps.
    ConfirmAmountContent(
        amountWithFee = Currency(10000L, "DZD"),
        isAmountConfirmed = false,
        onAmountConfirmedChange = {},
        onBackRequest = {},
        showAuthorizationScreen = {}
    ) {}
}
