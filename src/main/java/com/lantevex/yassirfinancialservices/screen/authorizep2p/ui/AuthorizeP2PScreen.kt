/*
 * Shows the PIN entry step of a peer-to-peer transfer and acts on its result. UI state from the
 * view model's state flow drives the shared PIN component, and the entered code goes back to the
 * view model. One-off events from the event flow decide where to navigate. A transaction id opens
 * the confirmation screen, a wallet lock opens the locked screen, and an unauthorized result opens
 * login. The amount and recipient are passed through unchanged so the confirmation screen can show
 * them.
 */
package com.lantevex.yassirfinancialservices.screen.authorizep2p.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.lantevex.yassirfinancialservices.domain.analytics.model.AnalyticsEvent
import com.lantevex.yassirfinancialservices.domain.analytics.model.screens.MelrivoAnalyticsScreen
import com.lantevex.yassirfinancialservices.domain.config.model.Currency
import com.lantevex.yassirfinancialservices.domain.phone.model.PhoneNumber
import com.lantevex.yassirfinancialservices.screen.authorizep2p.presenter.AuthorizeP2PEvent
import com.lantevex.yassirfinancialservices.screen.authorizep2p.presenter.AuthorizeP2PViewModel
import com.lantevex.yassirfinancialservices.ui.components.common.DisposableEffectWithLifecycle
import com.lantevex.yassirfinancialservices.ui.components.pin.ConfirmPinScreen
import com.lantevex.yassirfinancialservices.ui.designsystem.R
import com.lantevex.yassirfinancialservices.ui.navigation.Destination
import com.lantevex.yassirfinancialservices.ui.navigation.utils.LocalNavController
import com.lantevex.yassirfinancialservices.ui.navigation.utils.navigate
import com.lantevex.yassirfinancialservices.ui.navigation.utils.toLoginScreenFromUnauthorizedRequest
import com.lantevex.yassirfinancialservices.ui.navigation.utils.toWalletLocked

@Composable
fun AuthorizeP2PScreen(
    viewModel: AuthorizeP2PViewModel,
    amount: Currency,
    recipientPhone: PhoneNumber
) {
    val navController = LocalNavController.current
    // Collects only while the lifecycle is at least STARTED, so the screen stops reading updates
    // while it is in the background.
    val state by viewModel.stateFlow.collectAsStateWithLifecycle()

    // Fires on every resume, so coming back from the background logs another screen view.
    DisposableEffectWithLifecycle(
        onResume = {
            viewModel.logEvent(
                event = AnalyticsEvent.CustomerScreenView(
                    screen = MelrivoAnalyticsScreen.PEER_TO_PEER_INSERT_PIN
                )
            )
        }
    )

    // Keyed on the view model, so collection restarts only when a different instance is passed in,
    // not on every recomposition.
    LaunchedEffect(viewModel) {
        viewModel.eventFlow.collect { event ->
            when (event) {
                is AuthorizeP2PEvent.GoToTransactionConfirmation -> {
                    // The popUpTo clears the back stack down to and including the transfer screen,
                    // so pressing back on the confirmation screen skips this PIN step.
                    navController.navigate(
                        direction = Destination.P2PTransactionConfirmation(
                            transactionId = event.transactionId,
                            amount = amount,
                            recipientPhone = recipientPhone
                        ),
                    ) { popUpTo(Destination.TransferMoney, inclusive = true) }
                }

                is AuthorizeP2PEvent.WalletLocked -> {
                    navController.toWalletLocked(event.until)
                }

                // Matched by equality because it carries no data. Any other event falls to the
                // else branch and is ignored here.
                AuthorizeP2PEvent.Unauthorized -> {
                    navController.toLoginScreenFromUnauthorizedRequest()
                }

                else -> Unit
            }
        }
    }

    // Needed because the error message is resolved to text through get(context).
    val context = LocalContext.current

    // The error flag is set whenever an error exists, even one with no message. In that case the
    // hint falls back to an empty string.
    ConfirmPinScreen(
        title = stringResource(R.string.p2p_pin_title),
        description = stringResource(R.string.p2p_pin_content),
        inputEnabled = state.inputEnabled,
        error = state.error != null,
        onResetErrorRequest = viewModel::onResetErrorRequest,
        hint = AnnotatedString(
            state.error?.message?.get(context) ?: ""
        ),
        onCodeFilled = viewModel::onPinFilled,
        onBackClick = { navController.popBackStack() }
    )
}
