/*
 * Runs the OTP verification screen of the forgot-PIN flow. It renders OtpContent from the view
 * model's state, turns the hint type into styled text, and passes code entry, retry and exit
 * actions on to the view model or the nav controller. A system broadcast of the SMS Retriever
 * action carries a consent intent. On a success status that intent is launched, and if the user
 * grants consent the SMS text goes to handleSmsMessage. A screen-view analytics event is logged on
 * create, and a GoToResetPin event navigates to PIN creation.
 */
package com.lantevex.yassirfinancialservices.screen.otp.ui

import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Parcelable
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withStyle
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status
import com.lantevex.yassirfinancialservices.domain.analytics.model.AnalyticsEvent
import com.lantevex.yassirfinancialservices.domain.analytics.model.screens.MelrivoAnalyticsScreen
import com.lantevex.yassirfinancialservices.domain.user.model.OtpExpirationStatus
import com.lantevex.yassirfinancialservices.screen.otp.presenter.HintType
import com.lantevex.yassirfinancialservices.screen.otp.presenter.OtpEvent
import com.lantevex.yassirfinancialservices.screen.otp.presenter.OtpViewModel
import com.lantevex.yassirfinancialservices.ui.components.broadcastreceiver.SystemBroadcastReceiver
import com.lantevex.yassirfinancialservices.ui.components.common.DisposableEffectWithLifecycle
import com.lantevex.yassirfinancialservices.ui.designsystem.R
import com.lantevex.yassirfinancialservices.ui.navigation.Destination
import com.lantevex.yassirfinancialservices.ui.navigation.utils.LocalNavController
import com.lantevex.yassirfinancialservices.ui.navigation.utils.navigate
import com.lantevex.yassirfinancialservices.ui.viewmodel.utils.collectAsEffectWithLifecycle

@Composable
fun OtpScreen(viewModel: OtpViewModel) {
    val navController = LocalNavController.current
    val state by viewModel.stateFlow.collectAsStateWithLifecycle()
    // The launcher is registered during composition so the broadcast callback below can launch it
    // later. Its result is used only when it is RESULT_OK and carries data.
    val readSmsLauncher =
        rememberLauncherForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
            if (result.resultCode == Activity.RESULT_OK && result.data != null) {
                // If consent was denied or the extra is missing, nothing reaches the view model.
                val message = result.data?.getStringExtra(SmsRetriever.EXTRA_SMS_MESSAGE)
                if (message != null) {
                    viewModel.handleSmsMessage(message)
                }
            }
        }

    // logFlowDependentEvent picks the customer or the agent event. Both name the same screen.
    DisposableEffectWithLifecycle(
        onCreate = {
            viewModel.logFlowDependentEvent(
                onCustomer = {
                    AnalyticsEvent.CustomerScreenView(
                        screen = MelrivoAnalyticsScreen.FORGOT_PIN_OTP_VERIFICATION
                    )
                },
                onAgent = {
                    AnalyticsEvent.AgentScreenView(
                        screen = MelrivoAnalyticsScreen.FORGOT_PIN_OTP_VERIFICATION
                    )
                }
            )
        }
    )
    viewModel.eventFlow.collectAsEffectWithLifecycle { event ->
        when (event) {
            is OtpEvent.GoToResetPin -> {
                navController.navigate(
                    direction = Destination.CreatePinCode(
                        otpId = event.otpId
                    )
                ) {
                    // Entries above Login are cleared, so going back from PIN creation does not
                    // return to this OTP screen.
                    popUpTo(Destination.Login)
                }
            }
        }
    }

    OtpContent(
        isEnabled = state.isEnabled,
        isError = state.hintType?.isError ?: false,
        hint = state.hintType.toAnnotatedHint(),
        onHintClick = {
            if (state.hintType.canRequestNewCode()) {
                viewModel.requestOtp()
            }
        },
        onExitClick = { navController.popBackStack() },
        onCodeFilled = viewModel::onOtpFilled,
        onResetError = viewModel::onResetError
    )

    val smsAction = SmsRetriever.SMS_RETRIEVED_ACTION

    // Null intents and intents with other actions are ignored.
    SystemBroadcastReceiver(smsAction) { intent ->
        if (intent == null) {
            return@SystemBroadcastReceiver
        }

        if (smsAction == intent.action) {
            val status = intent.parcelable<Status>(SmsRetriever.EXTRA_STATUS)
            if (status?.statusCode == CommonStatusCodes.SUCCESS) {
                // Ask the user for consent to read the retrieved SMS
                val consentIntent = intent.parcelable<Intent>(SmsRetriever.EXTRA_CONSENT_INTENT)
                // If the consent intent is missing, the !! throws. runCatching swallows that and
                // any launch failure, so the screen stays as it is.
                runCatching { readSmsLauncher.launch(consentIntent!!) }
            }
        }
    }
}

@Composable
private fun HintType?.toAnnotatedHint(): AnnotatedString? = when (this) {
    is HintType.StatusInfo -> {
        val clickableStyle = SpanStyle(textDecoration = TextDecoration.Underline)
        buildAnnotatedString {
            when (val status = this@toAnnotatedHint.status) {
                is OtpExpirationStatus.Active -> {
                    withStyle(clickableStyle) {
                        // For example, minutes 1 and seconds 5 give "01:05". The countdown is
                        // underlined even though tapping it does not resend.
                        append("%02d:%02d".format(status.minutes, status.seconds))
                    }
                }

                is OtpExpirationStatus.Expired -> {
                    append(stringResource(R.string.otp_send_again))
                    // The non-breaking space keeps the plain text and the underlined action from
                    // being split across lines at that gap.
                    append('\u00a0')
                    withStyle(clickableStyle) {
                        append(stringResource(R.string.otp_send_again_underline))
                    }
                }
            }
        }
    }

    HintType.NoInternet -> {
        val clickableStyle = SpanStyle(textDecoration = TextDecoration.Underline)
        buildAnnotatedString {
            append(stringResource(R.string.error_no_internet_part))
            append('\u00a0')
            withStyle(clickableStyle) {
                append(stringResource(R.string.error_no_internet_part_try_again))
            }
        }
    }

    // These hints have no underlined part, which matches canRequestNewCode treating them as not
    // tappable.
    HintType.GeneralError -> AnnotatedString(stringResource(R.string.error_unknown_retry))
    HintType.LimitReached -> AnnotatedString(stringResource(R.string.otp_limit_reached))
    HintType.WrongCode -> AnnotatedString(stringResource(R.string.otp_wrong_code))
    null -> null
}

/**
 * The && binds tighter than the ||, so the status check applies only to StatusInfo.
 */
private fun HintType?.canRequestNewCode(): Boolean =
    this is HintType.NoInternet || this is HintType.StatusInfo && this.status is OtpExpirationStatus.Expired

@Suppress("DEPRECATION")
private inline fun <reified T : Parcelable> Intent.parcelable(key: String): T? {
    // API 34 and above use the typed overload. Lower levels use the untyped call with a safe cast,
    // so a value of another type yields null instead of throwing.
    return if (Build.VERSION.SDK_INT > 33) {
        getParcelableExtra(key, T::class.java)
    } else {
        getParcelableExtra<Parcelable>(key) as? T
    }
}
