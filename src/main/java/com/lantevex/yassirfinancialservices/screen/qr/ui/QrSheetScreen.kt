/*
 * Shows a sheet with the user's personal QR code, driven by QrViewModel. On entry it starts
 * loading the user and code, logs a screen-view analytics event on resume, and listens for one-off
 * events that move to the wallet-locked screen. What is drawn depends only on the collected state:
 * a failure shows an error block, and any other state shows the QR content.
 */
package com.lantevex.yassirfinancialservices.screen.qr.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.lantevex.yassirfinancialservices.domain.analytics.model.AnalyticsEvent
import com.lantevex.yassirfinancialservices.domain.analytics.model.screens.MelrivoAnalyticsScreen
import com.lantevex.yassirfinancialservices.screen.qr.presenter.QrViewModel
import com.lantevex.yassirfinancialservices.ui.components.common.DisposableEffectWithLifecycle
import com.lantevex.yassirfinancialservices.ui.designsystem.backdrop.qr.PersonalQrCodeContent
import com.lantevex.yassirfinancialservices.ui.designsystem.backdrop.qr.QrEvent
import com.lantevex.yassirfinancialservices.ui.designsystem.backdrop.qr.QrState
import com.lantevex.yassirfinancialservices.ui.designsystem.error.GeneralErrorContent
import com.lantevex.yassirfinancialservices.ui.designsystem.sheet.SheetSpacer
import com.lantevex.yassirfinancialservices.ui.designsystem.theme.MelrivoTheme
import com.lantevex.yassirfinancialservices.ui.navigation.utils.LocalNavController
import com.lantevex.yassirfinancialservices.ui.navigation.utils.toWalletLocked
import com.lantevex.yassirfinancialservices.ui.viewmodel.LocalViewModelFactory
import com.lantevex.yassirfinancialservices.ui.viewmodel.utils.collectAsEffectWithLifecycle

@Composable
fun QrSheetScreen() {
    // The factory comes from a composition local, and the instance is kept by the current
    // ViewModelStoreOwner, so recomposition reuses it.
    val viewModel: QrViewModel =
        viewModel(factory = LocalViewModelFactory.current)
    // Collection pauses while the lifecycle is below STARTED, so state updates made in the
    // background are not drawn until the screen returns.
    val state by viewModel.stateFlow.collectAsStateWithLifecycle()
    val navController = LocalNavController.current

    // The logging is passed as the onResume callback, so the view event follows resumes rather
    // than first composition.
    DisposableEffectWithLifecycle(
        onResume = {
            viewModel.logEvent(
                AnalyticsEvent.CustomerScreenView(
                    MelrivoAnalyticsScreen.TOP_UP_PERSONAL_QR_CODE
                )
            )
        }
    )
    // Keyed on the view model, so recomposition does not start the load again.
    LaunchedEffect(viewModel) { viewModel.getUserWithCode() }

    // Only WalletLocked is acted on, and its until value goes to the locked screen; every other
    // event is dropped.
    viewModel.eventsFlow.collectAsEffectWithLifecycle { event ->
        when (event) {
            is QrEvent.WalletLocked ->
                navController.toWalletLocked(event.until)

            else -> {}
        }
    }

    when (state) {
        is QrState.Failure -> {
            // The explicit cast is needed because state is a delegated property, which Kotlin
            // cannot smart-cast.
            GeneralErrorContent(
                error = (state as QrState.Failure).error,
                modifier = Modifier
                    .navigationBarsPadding()
                    .padding(MelrivoTheme.spacing.xxxl)
                    .fillMaxWidth()
                    .wrapContentSize(),
            )
        }

        else -> {
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                SheetSpacer()
                // States other than Idle and Failure pass nulls here, so the content is drawn
                // without a name or code.
                PersonalQrCodeContent(
                    userName = (state as? QrState.Idle)?.userName,
                    qrCode = (state as? QrState.Idle)?.qrCode
                )
                // Adds the navigation bar inset plus fixed space so the content ends above the
                // system bar.
                Spacer(
                    modifier = Modifier
                        .navigationBarsPadding()
                        .height(MelrivoTheme.spacing.xxxxxl)
                )
            }
        }
    }
}
