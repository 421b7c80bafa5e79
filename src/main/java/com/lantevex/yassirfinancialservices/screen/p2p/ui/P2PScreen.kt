/*
 * Shows the peer-to-peer transfer screen for one recipient, driven by P2PViewModel's state and its
 * one-off events. State from stateFlow goes through TypedCrossfade, which picks the amount-entry
 * content, a loading placeholder, or one of several error screens, and user actions call back into
 * the view model. Navigation and sharing requests arrive separately on eventFlow and are acted on
 * outside rendering. Details are fetched when the screen enters composition, and the generic error
 * screen's retry calls that same fetch.
 */
package com.lantevex.yassirfinancialservices.screen.p2p.ui

import androidx.compose.animation.Crossfade
import androidx.compose.animation.core.updateTransition
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withStyle
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.lantevex.yassirfinancialservices.domain.analytics.model.AnalyticsEvent
import com.lantevex.yassirfinancialservices.domain.analytics.model.screens.MelrivoAnalyticsScreen
import com.lantevex.yassirfinancialservices.domain.phone.model.PhoneNumber
import com.lantevex.yassirfinancialservices.screen.p2p.presenter.ErrorReason
import com.lantevex.yassirfinancialservices.screen.p2p.presenter.HintType
import com.lantevex.yassirfinancialservices.screen.p2p.presenter.P2PEvent
import com.lantevex.yassirfinancialservices.screen.p2p.presenter.P2PState
import com.lantevex.yassirfinancialservices.screen.p2p.presenter.P2PViewModel
import com.lantevex.yassirfinancialservices.ui.components.amount.maxAmountAnnotatedString
import com.lantevex.yassirfinancialservices.ui.components.amount.minAmountAnnotatedString
import com.lantevex.yassirfinancialservices.ui.components.error.GeneralErrorScreen
import com.lantevex.yassirfinancialservices.ui.components.sharesheet.launchInvitationLink
import com.lantevex.yassirfinancialservices.ui.components.sharesheet.rememberShareSheetLauncher
import com.lantevex.yassirfinancialservices.ui.config.locale.format
import com.lantevex.yassirfinancialservices.ui.designsystem.R
import com.lantevex.yassirfinancialservices.ui.designsystem.model.error.model.GeneralError
import com.lantevex.yassirfinancialservices.ui.navigation.Destination
import com.lantevex.yassirfinancialservices.ui.navigation.utils.LocalNavController
import com.lantevex.yassirfinancialservices.ui.navigation.utils.navigate
import com.lantevex.yassirfinancialservices.ui.navigation.utils.toLoginScreenFromUnauthorizedRequest
import com.lantevex.yassirfinancialservices.ui.navigation.utils.toWalletLocked
import com.lantevex.yassirfinancialservices.ui.viewmodel.utils.collectAsEffectWithLifecycle

/**
 * recipientPhone is used only to build the AuthorizeP2P destination; every phone shown on screen
 * comes from the view model's state instead.
 */
@Composable
fun P2PScreen(recipientPhone: PhoneNumber, viewModel: P2PViewModel) {
    val context = LocalContext.current
    val navController = LocalNavController.current
    // The launcher's isLaunching flag is ORed into showProgressIndicator below, so the Idle
    // content shows progress while the invitation share sheet is opening.
    val shareSheetLauncher = rememberShareSheetLauncher()

    // Collection follows the lifecycle, so no state updates are read while the screen is below its
    // active lifecycle state.
    val state by viewModel.stateFlow.collectAsStateWithLifecycle()

    // Keyed on the view model, so recompositions do not refetch; only a new view model instance or
    // the screen re-entering composition runs fetchDetails again.
    LaunchedEffect(viewModel) { viewModel.fetchDetails() }
    // Events are handled here as side effects rather than kept in state, so navigation and the
    // share sheet are triggered from the event itself, not from whatever the screen is currently
    // rendering.
    viewModel.eventFlow.collectAsEffectWithLifecycle { event ->
        when (event) {
            is P2PEvent.GoToPinConfirm -> navController.navigate(
                direction = Destination.AuthorizeP2P(
                    transactionId = event.transactionId,
                    amount = event.amount,
                    recipientPhone = recipientPhone
                )
            )

            is P2PEvent.WalletLocked -> navController.toWalletLocked(event.until)
            is P2PEvent.ShareInvitationLink -> shareSheetLauncher.launchInvitationLink(
                context,
                event.link
            )

            // The destination is built with its default arguments, so the insufficient-funds
            // screen gets no amount or balance from this event.
            P2PEvent.ShowInsufficientFundsScreen -> navController.navigate(direction = Destination.InsufficientFunds())
            P2PEvent.Unauthorized -> navController.toLoginScreenFromUnauthorizedRequest()
        }
    }

    // In the Idle branch isError falls back to false and hint to null when hintType is null. The
    // error branches pass phone.international as the shown phone, while Idle uses the preformatted
    // value from state.
    state.TypedCrossfade { destination ->
        when (destination) {
            is P2PState.Idle -> P2PContent(
                recipient = destination.recipient,
                formattedPhone = destination.formattedPhone,
                amount = destination.amount.input,
                onAmountChange = viewModel::onAmountChanged,
                note = destination.note,
                onNoteChange = viewModel::onNoteChanged,
                currencyCode = destination.amount.currency.code,
                currentBalance = destination.balance.format(),
                isError = destination.hintType?.isError ?: false,
                hint = destination.hintType?.getHint(),
                nextEnabled = destination.isNextEnabled,
                showProgressIndicator = destination.showProgressIndicator || shareSheetLauncher.isLaunching,
                onTopUpWalletClick = {
                    viewModel.logEvent(AnalyticsEvent.CustomerTopUpNowP2PClick)
                    navController.navigate(direction = Destination.TopUp())
                },
                onBackClick = { navController.popBackStack() },
                onNextClick = viewModel::onNextClicked,
                onLogAnalyticsScreen = {
                    viewModel.logEvent(
                        AnalyticsEvent.CustomerScreenView(
                            MelrivoAnalyticsScreen.PEER_TO_PEER_INPUT_AMOUNT
                        )
                    )
                }
            )

            // Loading offers only a back action. Error reasons without their own screen fall to
            // the generic error screen: NoInternet maps to GeneralError.NoInternet, every other
            // reason to GeneralError.Generic, and retry calls fetchDetails again.
            P2PState.Loading -> LoadingPlaceholder(onBackClick = { navController.popBackStack() })
            is P2PState.Error -> when (val type = destination.type) {
                is ErrorReason.CannotSendMoneyToYourself -> CannotSendMoneyToYourselfContent(
                    name = type.name,
                    formattedPhone = type.phone.international,
                    onBackClick = { navController.popBackStack() },
                    onLogAnalyticsScreen = {
                        viewModel.logEvent(
                            AnalyticsEvent.CustomerScreenView(
                                screen = MelrivoAnalyticsScreen.PEER_TO_PEER_MY_NUMBER,
                            )
                        )
                    }
                )

                is ErrorReason.InternationalNumber -> InternationalTransactionContent(
                    name = type.name,
                    formattedPhone = type.phone.international,
                    onBackClick = { navController.popBackStack() },
                    onLogAnalyticsScreen = {
                        viewModel.logEvent(
                            AnalyticsEvent.CustomerScreenView(
                                screen = MelrivoAnalyticsScreen.PEER_TO_PEER_INTERNATIONAL_NUMBER
                            )
                        )
                    }
                )

                is ErrorReason.NotWalletUser -> NotMelrivoWalletContent(
                    name = type.name,
                    formattedPhone = type.phone.international,
                    onBackClick = { navController.popBackStack() },
                    onSendInvitationClick = viewModel::onSendInvitationClick,
                    onLogAnalyticsScreen = {
                        viewModel.logEvent(
                            AnalyticsEvent.CustomerScreenView(
                                screen = MelrivoAnalyticsScreen.PEER_TO_PEER_NO_WALLET
                            )
                        )
                    },
                )

                else -> GeneralErrorScreen(
                    onRetry = viewModel::fetchDetails,
                    error = if (type == ErrorReason.NoInternet) GeneralError.NoInternet else GeneralError.Generic,
                )
            }
        }
    }
}

/**
 * Composable because every branch reads string resources, which need composition. The min and max
 * hints embed the formatted limit amount, while the remaining reasons use fixed texts.
 */
@Composable
private fun HintType.getHint() = when (this) {
    is HintType.BelowMinAmount -> minAmountAnnotatedString(minAmount.format())
    is HintType.ExceedsMaxAmount -> maxAmountAnnotatedString(maxAmount.format())
    is HintType.InsufficientFunds -> buildAnnotatedString {
        // buildAnnotatedString is inline, so stringResource can be called inside its builder
        // lambda within this composable.
        val first = stringResource(R.string.p2p_transfer_funds_error)
        val second = stringResource(R.string.p2p_transfer_funds_error_top_up)

        append(first)
        // A non-breaking space joins the two parts, so line wrapping cannot break the line at that
        // join and leave the underlined top-up text starting a new line.
        append('\u00A0')
        // Only the second string carries the underline span; the first keeps the default style.
        withStyle(style = SpanStyle(textDecoration = TextDecoration.Underline)) {
            append(second)
        }
    }

    // Plain strings are still wrapped with buildAnnotatedString so every branch yields the same
    // AnnotatedString result type.
    HintType.GeneralError -> buildAnnotatedString { append(stringResource(R.string.error_unknown_retry)) }
    // Same wrapping as the general error; only the string resource differs.
    HintType.NoInternet -> buildAnnotatedString { append(stringResource(R.string.error_no_internet)) }
}

// Crossfades only when the state's class changes, not on updates within the same state type.
@OptIn(androidx.compose.animation.ExperimentalAnimationApi::class)
@Composable
private fun P2PState.TypedCrossfade(
    modifier: Modifier = Modifier,
    label: String = "TypedCrossfade",
    content: @Composable (P2PState) -> Unit,
) {
    // Each new state value becomes the transition's target, and the label names the transition for
    // animation tooling.
    val transition = updateTransition(this, label)

    // During a fade, content is composed for both the outgoing and incoming keys, each with its
    // own state value. For example, Idle to Loading shows the old Idle content fading out while
    // the placeholder fades in.
    transition.Crossfade(
        modifier = modifier,
        contentKey = { it::class },
        content = content
    )
}
