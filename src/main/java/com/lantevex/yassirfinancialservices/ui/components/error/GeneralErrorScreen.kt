/*
 * Shows a full-screen error view with a retry button and, unless disabled, logs a screen-view
 * analytics event. The error is mapped to an analytics screen, either no-internet or generic. The
 * logger then picks the customer or agent event for that screen. For display, the error is
 * narrowed to GeneralError, falling back to Generic.
 */
package com.lantevex.yassirfinancialservices.ui.components.error

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview

import com.lantevex.yassirfinancialservices.domain.analytics.model.AnalyticsEvent
import com.lantevex.yassirfinancialservices.domain.analytics.model.screens.MelrivoAnalyticsScreen
import com.lantevex.yassirfinancialservices.ui.components.common.DisposableEffectWithLifecycle
import com.lantevex.yassirfinancialservices.ui.designsystem.buttons.SecondaryButton
import com.lantevex.yassirfinancialservices.ui.designsystem.error.GeneralErrorContent
import com.lantevex.yassirfinancialservices.ui.designsystem.model.error.extensions.getButtonTitleResId
import com.lantevex.yassirfinancialservices.ui.designsystem.model.error.model.Error
import com.lantevex.yassirfinancialservices.ui.designsystem.model.error.model.GeneralError
import com.lantevex.yassirfinancialservices.ui.designsystem.R
import com.lantevex.yassirfinancialservices.ui.designsystem.theme.MelrivoTheme
import com.lantevex.yassirfinancialservices.ui.navigation.analytics.LocalAnalyticsLogger

/**
 * Weights split the leftover height. For example, 1000dp free gives 350dp above the content and
 * 650dp below it for the button area.
 */
private const val TOP_PADDING_WEIGHT = 0.35f
private const val BOTTOM_PADDING_WEIGHT = 0.65f

@Composable
fun GeneralErrorScreen(
  onRetry: () -> Unit,
  error: Error = GeneralError.Generic,
  enableAnalyticsLog: Boolean = true,
) {
  if (enableAnalyticsLog) {
    val analyticsLogger = LocalAnalyticsLogger.current

    // The customer and agent events both wrap the same screen value. Which one is sent is left to
    // logFlowDependentEvent.
    DisposableEffectWithLifecycle(
      onStart = {
        val screen = error.getAnalyticsErrorScreen()
        analyticsLogger.logFlowDependentEvent(
          onCustomer = { AnalyticsEvent.CustomerScreenView(screen) },
          onAgent = { AnalyticsEvent.AgentScreenView(screen) },
        )
      },
    )
  }

  // Any Error that is not a GeneralError is shown as Generic. This matches the analytics mapping,
  // which also reports such errors as ERROR_GENERIC.
  val generalError = error as? GeneralError ?: GeneralError.Generic

  Column(
    modifier =
      Modifier
        .systemBarsPadding()
        .fillMaxSize()
        .padding(horizontal = MelrivoTheme.spacing.L),
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.CenterHorizontally,
  ) {
    Spacer(modifier = Modifier.weight(TOP_PADDING_WEIGHT))

    GeneralErrorContent(error = generalError)

    // The Box takes the larger bottom weight and centres the button inside it, so the button
    // floats mid-way through the lower area.
    Box(modifier = Modifier.weight(BOTTOM_PADDING_WEIGHT), contentAlignment = Alignment.Center) {
      SecondaryButton(
        onClick = onRetry,
        text = stringResource(generalError.getButtonTitleResId()),
        expanded = false,
        startIconResId = R.drawable.system_refresh,
      )
    }
  }
}

/**
 * Only NoInternet gets its own screen. Every other error, including non-GeneralError types, falls
 * to ERROR_GENERIC.
 */
private fun Error.getAnalyticsErrorScreen(): MelrivoAnalyticsScreen =
  when (this) {
    is GeneralError.NoInternet -> MelrivoAnalyticsScreen.ERROR_NO_INTERNET
    else -> MelrivoAnalyticsScreen.ERROR_GENERIC
  }

@Preview
@Composable
private fun NoInternetConnectionPreview() {
  GeneralErrorScreen(onRetry = {}, error = GeneralError.NoInternet)
}

@Preview
@Composable
private fun GenericErrorPreview() {
  GeneralErrorScreen(onRetry = {}, error = GeneralError.Generic)
}
