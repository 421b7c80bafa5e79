/*
 * Shows the screen where an amount is entered to top up a customer, using a view model built
 * through a saved-state factory. When the screen starts, it logs a screen-view analytics event and
 * requests the agent balance. The collected state picks what is shown: a progress screen, an error
 * screen whose retry fetches the balance again, or the amount form. One-shot events from the view
 * model move on to the amount confirmation, wallet-locked or login screens. getHint turns the idle
 * state's hint type into the annotated text shown under the amount field.
 */
package com.lantevex.yassirfinancialservices.screen.customertopup.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.createSavedStateHandle
import androidx.lifecycle.viewmodel.compose.viewModel
import com.lantevex.yassirfinancialservices.domain.analytics.model.AnalyticsEvent
import com.lantevex.yassirfinancialservices.domain.analytics.model.screens.MelrivoAnalyticsScreen
import com.lantevex.yassirfinancialservices.domain.topup.model.customer.CustomerId
import com.lantevex.yassirfinancialservices.domain.topup.model.customer.CustomerInfo
import com.lantevex.yassirfinancialservices.screen.customertopup.model.CustomerTopUpEvent
import com.lantevex.yassirfinancialservices.screen.customertopup.model.CustomerTopUpState
import com.lantevex.yassirfinancialservices.screen.customertopup.model.HintType
import com.lantevex.yassirfinancialservices.screen.customertopup.presenter.CustomerTopUpViewModel
import com.lantevex.yassirfinancialservices.ui.components.amount.maxAmountAnnotatedString
import com.lantevex.yassirfinancialservices.ui.components.amount.minAmountAnnotatedString
import com.lantevex.yassirfinancialservices.ui.components.common.DisposableEffectWithLifecycle
import com.lantevex.yassirfinancialservices.ui.components.error.GeneralErrorScreen
import com.lantevex.yassirfinancialservices.ui.components.progress.ProgressScreen
import com.lantevex.yassirfinancialservices.ui.config.locale.format
import com.lantevex.yassirfinancialservices.ui.designsystem.R
import com.lantevex.yassirfinancialservices.ui.designsystem.model.error.model.GeneralError
import com.lantevex.yassirfinancialservices.ui.navigation.Destination
import com.lantevex.yassirfinancialservices.ui.navigation.utils.LocalNavController
import com.lantevex.yassirfinancialservices.ui.navigation.utils.navigate
import com.lantevex.yassirfinancialservices.ui.navigation.utils.toLoginScreenFromUnauthorizedRequest
import com.lantevex.yassirfinancialservices.ui.navigation.utils.toWalletLocked
import com.lantevex.yassirfinancialservices.ui.viewmodel.LocalSavedStateViewModelFactory
import com.lantevex.yassirfinancialservices.ui.viewmodel.utils.collectAsEffectWithLifecycle

@Composable
fun CustomerTopUpScreen(customerInfo: CustomerInfo) {
    val navController = LocalNavController.current
    val factory = LocalSavedStateViewModelFactory.current
    // The lambda runs only when the current ViewModelStoreOwner has no CustomerTopUpViewModel yet,
    // so the factory and saved state handle are used once per owner and recompositions get the
    // same instance back.
    val viewModel = viewModel<CustomerTopUpViewModel> {
        factory.create(CustomerTopUpViewModel::class.java, createSavedStateHandle())
    }
    // Every new state emitted by the view model triggers a recomposition that runs the when block
    // below.
    val state by viewModel.stateFlow.collectAsStateWithLifecycle()

    DisposableEffectWithLifecycle(onCreate = {
        viewModel.logEvent(AnalyticsEvent.AgentScreenView(MelrivoAnalyticsScreen.CUSTOMER_TOP_UP_PERSONAL_QR_INPUT_AMOUNT))
    })

    // Keyed on the view model instance, so the balance fetch runs when the screen enters
    // composition and not on each recomposition.
    LaunchedEffect(viewModel) {
        viewModel.fetchAgentBalance()
    }

    // Each event goes to navigation once, unlike state, which is kept and redrawn.
    viewModel.eventFlow.collectAsEffectWithLifecycle {
        when (it) {
            is CustomerTopUpEvent.GoToConfirmAmountScreen -> {
                // Passes the transaction id, amount and amount with fee carried by the event
                // straight to the confirmation destination, together with a literal true flag.
                navController.navigate(direction = Destination.CustomerTopUpConfirmAmount(true, it.transactionId, it.amount, it.amountWithFee))
            }

            is CustomerTopUpEvent.WalletLocked -> {
                // The lock end time from the event is handed to the wallet-locked screen.
                navController.toWalletLocked(it.until)
            }

            CustomerTopUpEvent.Unauthorized -> {
                navController.toLoginScreenFromUnauthorizedRequest()
            }
        }
    }

    // state is a delegated property, so Kotlin cannot smart-cast it inside the branches, which is
    // why the Failure and Idle branches cast it again.
    when (state) {
        CustomerTopUpState.Loading -> ProgressScreen()
        is CustomerTopUpState.Failure -> {
            GeneralErrorScreen(
                onRetry = viewModel::fetchAgentBalance,
                error = (state as CustomerTopUpState.Failure).error as? GeneralError ?: GeneralError.Generic
            )
        }

        is CustomerTopUpState.Idle -> {
            val idleState = state as CustomerTopUpState.Idle
            CustomerTopUpContent(
                customerInfo = customerInfo,
                amount = idleState.amount.input,
                onAmountChange = { viewModel.onAmountChanged(it) },
                currencyCode = idleState.amount.currency.code,
                currentBalance = idleState.balance.format(),
                isError = idleState.hintType?.isError ?: false,
                hint = idleState.hintType?.let { getHint(it) },
                nextEnabled = idleState.isNextEnabled,
                onBackRequest = { navController.popBackStack() },
                onTopUpWalletClick = {
                    viewModel.logEvent(AnalyticsEvent.AgentTopUpNowClick)
                    navController.navigate(direction = Destination.TopUp())
                },
                onNextClick = viewModel::createTransaction
            )
        }
    }
}

/**
 * This must be a composable because stringResource reads resources from the composition.
 */
@Composable
private fun getHint(hint: HintType): AnnotatedString = when (hint) {
    // For example, it builds the funds error text, then a non-breaking space, then the underlined
    // top-up text, so the whole hint renders as a single annotated string.
    HintType.InsufficientFunds -> buildAnnotatedString {
        val err = stringResource(R.string.p2p_transfer_funds_error)
        val ref = stringResource(R.string.p2p_transfer_funds_error_top_up)
        append(err)
        // Non-breaking space keeps the underlined top-up link on the same line
        append('\u00A0')
        withStyle(SpanStyle(textDecoration = TextDecoration.Underline)) {
            append(ref)
        }
    }

    // The connection and unknown-error hints are plain text with no styling.
    HintType.NoInternetConnection -> buildAnnotatedString { append(stringResource(R.string.error_no_internet)) }
    HintType.GeneralError -> buildAnnotatedString { append(stringResource(R.string.error_unknown_retry)) }
    is HintType.BelowMinAmount -> minAmountAnnotatedString(hint.minAmount.format())
    is HintType.ExceedsMaxAmount -> maxAmountAnnotatedString(hint.maxAmount.format())
}

/**
 * The preview calls the full screen with fixed sample customer data, including already-masked name
 * and phone values.
 */
@Preview(showBackground = true)
@Composable
private fun CustomerTopUpScreenPreview() {
    CustomerTopUpScreen(
        customerInfo = CustomerInfo(
            customerId = CustomerId("0123456789"),
            firstName = "Alex",
            lastNameMasked = "M.",
            phoneNumberMasked = "+00000***000"
        )
    )
}
