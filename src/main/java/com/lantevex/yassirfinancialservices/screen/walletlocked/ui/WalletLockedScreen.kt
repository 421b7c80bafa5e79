/*
 * Shows the locked-wallet screen. A view model built through the saved-state factory supplies the
 * user name, a lock-time text state, the contact button's visibility and a login-navigation
 * signal, and the screen collects each of them with lifecycle awareness. On creation the screen
 * logs a screen-view event, and the view model chooses the customer or agent variant of it. The
 * message underlines the formatted time, or shows a fallback when the time is invalid. The contact
 * button opens a chat-based messaging screen.
 */
package com.lantevex.yassirfinancialservices.screen.walletlocked.ui

import android.content.Context
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.material.Text
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.createSavedStateHandle
import androidx.lifecycle.viewmodel.compose.viewModel
import com.lantevex.yassirfinancialservices.domain.analytics.model.AnalyticsEvent
import com.lantevex.yassirfinancialservices.domain.analytics.model.screens.MelrivoAnalyticsScreen
import com.lantevex.yassirfinancialservices.screen.walletlocked.presenter.FormattedTimeState
import com.lantevex.yassirfinancialservices.screen.walletlocked.presenter.WalletLockedViewModel
import com.lantevex.yassirfinancialservices.ui.components.common.DisposableEffectWithLifecycle
import com.lantevex.yassirfinancialservices.ui.designsystem.R
import com.lantevex.yassirfinancialservices.ui.designsystem.buttons.SecondaryButton
import com.lantevex.yassirfinancialservices.ui.designsystem.theme.MelrivoTheme
import com.lantevex.yassirfinancialservices.ui.navigation.Destination
import com.lantevex.yassirfinancialservices.ui.navigation.utils.LocalNavController
import com.lantevex.yassirfinancialservices.ui.navigation.utils.navigate
import com.lantevex.yassirfinancialservices.ui.viewmodel.LocalSavedStateViewModelFactory
import com.lantevex.yassirfinancialservices.ui.viewmodel.utils.collectAsEffectWithLifecycle
import zendesk.chat.ChatConfiguration
import zendesk.chat.ChatEngine
import zendesk.chat.ChatMenuAction
import zendesk.classic.messaging.MessagingActivity

/**
 * The leftover vertical height is split 0.2 to 1 between the gap above the image and the weighted
 * Box below, so the gap gets one sixth of it.
 */
private const val TOP_PADDING_WEIGHT = 0.2F

@Composable
fun WalletLockedScreen() {
    val savedStateViewModelFactory = LocalSavedStateViewModelFactory.current
    // The initializer lambda runs only when the owner's store has no WalletLockedViewModel yet, so
    // the factory is not called again on recomposition. createSavedStateHandle reads the creation
    // extras in scope.
    val viewModel = viewModel<WalletLockedViewModel> {
        savedStateViewModelFactory.create(WalletLockedViewModel::class.java, createSavedStateHandle())
    }
    val userName by viewModel.userNameStateFlow.collectAsStateWithLifecycle()
    val contactButtonVisible by viewModel.contactButtonVisibleFlow.collectAsStateWithLifecycle()
    val context = LocalContext.current
    val navController = LocalNavController.current

    // Both event builders are passed as lambdas, and the view model picks which flow's event to
    // log.
    DisposableEffectWithLifecycle(
        onCreate = {
            viewModel.logFlowDependentEvent(
                onCustomer = { AnalyticsEvent.CustomerScreenView(MelrivoAnalyticsScreen.ERROR_LOCKED) },
                onAgent = { AnalyticsEvent.AgentScreenView(MelrivoAnalyticsScreen.ERROR_LOCKED) }
            )
        }
    )

    // Every emission navigates to Login, with popUpAll applied in the navigation options block.
    viewModel.navigateToLoginScreenFlow.collectAsEffectWithLifecycle {
        navController.navigate(direction = Destination.Login()) { popUpAll() }
    }

    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
        modifier = Modifier
            .systemBarsPadding()
            .fillMaxSize()
            .padding(horizontal = MelrivoTheme.spacing.l)
    ) {
        Spacer(modifier = Modifier.height(MelrivoTheme.spacing.m))
        Toolbar(userName = userName)

        Spacer(modifier = Modifier.weight(TOP_PADDING_WEIGHT))
        Image(
            painter = painterResource(R.drawable.locked_wallet),
            contentDescription = null
        )
        Spacer(modifier = Modifier.height(MelrivoTheme.spacing.xl))
        Text(
            text = stringResource(R.string.login_wallet_locked_title),
            color = MelrivoTheme.colors.labelNegative,
            style = MelrivoTheme.typography.heading3
        )
        Spacer(modifier = Modifier.height(MelrivoTheme.spacing.xs))
        // The time state is collected here, inside the Column, where it is used. A change to it
        // recomposes the Column's content.
        val formattedTime by viewModel.formattedTimeStateFlow.collectAsStateWithLifecycle()
        Text(
            text = getAnnotatedErrorMessage(formattedTime),
            color = MelrivoTheme.colors.labelNeutralDefault,
            style = MelrivoTheme.typography.captionLargeRegular,
            textAlign = TextAlign.Center
        )
        // The weighted Box fills the rest of the height and centres the button. It keeps that
        // space while the button is hidden, so the text above does not move when the button fades
        // in.
        Box(
            modifier = Modifier.weight(1F),
            contentAlignment = Alignment.Center
        ) {
            // Only an enter transition is given, so hiding the button uses AnimatedVisibility's
            // default exit.
            androidx.compose.animation.AnimatedVisibility(
                visible = contactButtonVisible,
                enter = fadeIn()
            ) {
                SecondaryButton(
                    onClick = { context.startMessagingActivity() },
                    text = stringResource(R.string.login_wallet_locked_contact_customer_service),
                    startIconResId = R.drawable.communication_customer_service
                )
            }
        }
    }
}

/**
 * The Invalid state gives the plain fallback string with no styling. A Valid state hands its text
 * to the String overload, which underlines it.
 */
@Composable
private fun getAnnotatedErrorMessage(formattedTimeState: FormattedTimeState): AnnotatedString =
    when (formattedTimeState) {
        FormattedTimeState.Invalid -> {
            buildAnnotatedString {
                append(
                    stringResource(
                        R.string.login_wallet_locked_too_many_failed_attempts_fallback
                    )
                )
            }
        }

        is FormattedTimeState.Valid -> getAnnotatedErrorMessage(formattedTimeState.value)
    }

/**
 * The time is put into the template, then located with indexOf and underlined. For example, with
 * "04:59" and a rendered string "Try again in 04:59", timeIndex is 13 and characters 13 to 18 are
 * underlined. If the same text also appeared earlier in the template, the first match would be the
 * one styled.
 */
@Composable
private fun getAnnotatedErrorMessage(formattedTime: String) = buildAnnotatedString {
    val timeIndex: Int
    with(
        stringResource(R.string.login_wallet_locked_too_many_failed_attempts, formattedTime)
    ) {
        timeIndex = indexOf(formattedTime)
        append(this)
    }
    addStyle(
        style = SpanStyle(textDecoration = TextDecoration.Underline),
        start = timeIndex,
        end = timeIndex + formattedTime.length
    )
}

/**
 * The chat is set up without the agent-availability check and without the transcript option. It
 * allows the offline form and offers only the end-chat menu action. The messaging activity is then
 * shown from this Context using the chat engine.
 */
private fun Context.startMessagingActivity() {
    val configuration = ChatConfiguration.builder()
        .withAgentAvailabilityEnabled(false)
        .withOfflineFormEnabled(true)
        .withTranscriptEnabled(false)
        .withChatMenuActions(ChatMenuAction.END_CHAT)
        .build()

    MessagingActivity.builder()
        .withEngines(ChatEngine.engine())
        .show(this, configuration)
}
