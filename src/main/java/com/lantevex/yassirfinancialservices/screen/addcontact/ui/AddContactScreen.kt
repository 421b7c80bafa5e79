/*
 * Shows the screen for entering a phone number for a peer-to-peer contact, linking
 * AddContactViewModel to the stateless AddContactContent. The view model's stateFlow drives the
 * Next button, the progress indicator and the hint text. One-off events from eventFlow trigger
 * navigation or the invitation share sheet. Typing and clicks go back to the view model's
 * handlers, and a screen-view analytics event is logged through the onStart callback.
 */
package com.lantevex.yassirfinancialservices.screen.addcontact.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withStyle
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.viewModel
import com.lantevex.yassirfinancialservices.domain.analytics.model.AnalyticsEvent
import com.lantevex.yassirfinancialservices.domain.analytics.model.screens.MelrivoAnalyticsScreen
import com.lantevex.yassirfinancialservices.screen.addcontact.presenter.AddContactError
import com.lantevex.yassirfinancialservices.screen.addcontact.presenter.AddContactEvent
import com.lantevex.yassirfinancialservices.screen.addcontact.presenter.AddContactViewModel
import com.lantevex.yassirfinancialservices.ui.components.common.DisposableEffectWithLifecycle
import com.lantevex.yassirfinancialservices.ui.components.sharesheet.launchInvitationLink
import com.lantevex.yassirfinancialservices.ui.components.sharesheet.rememberShareSheetLauncher
import com.lantevex.yassirfinancialservices.ui.designsystem.R
import com.lantevex.yassirfinancialservices.ui.designsystem.model.error.extensions.get
import com.lantevex.yassirfinancialservices.ui.designsystem.model.error.model.Error
import com.lantevex.yassirfinancialservices.ui.navigation.Destination
import com.lantevex.yassirfinancialservices.ui.navigation.utils.LocalNavController
import com.lantevex.yassirfinancialservices.ui.navigation.utils.navigate
import com.lantevex.yassirfinancialservices.ui.navigation.utils.toLoginScreenFromUnauthorizedRequest
import com.lantevex.yassirfinancialservices.ui.navigation.utils.toWalletLocked
import com.lantevex.yassirfinancialservices.ui.viewmodel.LocalViewModelFactory
import com.lantevex.yassirfinancialservices.ui.viewmodel.utils.collectAsEffectWithLifecycle

@Composable
fun AddContactScreen() {
    val context = LocalContext.current
    val shareSheetLauncher = rememberShareSheetLauncher()
    val nav = LocalNavController.current
    // checkNotNull throws IllegalStateException with this message when no owner is provided. The
    // factory comes from LocalViewModelFactory, so the view model is built with whatever
    // dependencies that factory supplies.
    val viewModel: AddContactViewModel = viewModel(
        viewModelStoreOwner = checkNotNull(LocalViewModelStoreOwner.current) {
            "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
        },
        factory = LocalViewModelFactory.current,
    )
    val state = viewModel.stateFlow.collectAsStateWithLifecycle()

    DisposableEffectWithLifecycle(onStart = {
        viewModel.logEvent(
            event = AnalyticsEvent.CustomerScreenView(MelrivoAnalyticsScreen.PEER_TO_PEER_SEND_NEW_NUMBER)
        )
    })

    // Each event maps to exactly one side effect. GoToP2P passes only the user's phone number on
    // to the P2P destination, and WalletLocked forwards its until value.
    viewModel.eventFlow.collectAsEffectWithLifecycle { event ->
        when (event) {
            is AddContactEvent.GoToP2P -> nav.navigate(direction = Destination.P2P(event.user.phoneNumber))
            AddContactEvent.Unauthorized -> nav.toLoginScreenFromUnauthorizedRequest()
            is AddContactEvent.WalletLocked -> nav.toWalletLocked(event.until)
            is AddContactEvent.ShareInvitationLink ->
                shareSheetLauncher.launchInvitationLink(context = context, link = event.link)
        }
    }
    // The spinner also shows while the share sheet is launching, not only while the view model is
    // busy. This keeps progress visible between an invitation click and the sheet opening.
    val loading = state.value.showProgressIndicator || shareSheetLauncher.isLaunching

    // The error flag is simply whether an error exists. When there is no error, the hint falls
    // back to the default new-contact string. An error therefore replaces that hint rather than
    // adding to it.
    AddContactContent(
        nextEnabled = state.value.nextEnabled,
        showProgressIndicator = loading,
        error = state.value.error != null,
        hint = state.value.error?.getErrorHint() ?: AnnotatedString(stringResource(id = R.string.p2p_new_contact_hint)),
        onPhoneChange = viewModel::onPhoneNumberChanged,
        onHintClick = {
            if (state.value.error is AddContactError.NotAWalletUser) viewModel.onSendInvitationClick()
        },
        onBackClick = { nav.popBackStack() },
        onNextClick = viewModel::onNextClicked
    )
}

@Composable
private fun Error.getErrorHint() =
    when (this) {
        AddContactError.NotAWalletUser ->
            buildAnnotatedString {
                append(stringResource(R.string.p2p_new_contact_not_melrivo_user))
                // non-breaking space keeps the underlined link attached to the preceding text
                append('\u00A0')
                // The underline is only a SpanStyle and no click annotation is attached. A tap
                // reaches onHintClick, which acts only when the error is NotAWalletUser.
                withStyle(SpanStyle(textDecoration = TextDecoration.Underline)) {
                    append(stringResource(R.string.p2p_new_contact_send_invitation))
                }
            }

        else -> AnnotatedString(message.get())
    }
