/*
 * Shows the success screen after a top-up transaction, with the paid amount, an optional
 * amount-with-fee footer and up to two action buttons. TransactionConfirmationScreen reads the
 * analytics logger and nav controller from composition locals and logs a screen view through the
 * lifecycle effect. It then turns its two flags into plain values and click callbacks for the
 * stateless TransactionConfirmationContent. The previews call that content directly with sample
 * amounts inside PreviewBox.
 */
package com.lantevex.yassirfinancialservices.screen.transactionconfirmation.ui

import androidx.annotation.StringRes
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import com.lantevex.yassirfinancialservices.domain.analytics.model.AnalyticsEvent
import com.lantevex.yassirfinancialservices.domain.analytics.model.screens.MelrivoAnalyticsScreen
import com.lantevex.yassirfinancialservices.domain.config.model.Currency
import com.lantevex.yassirfinancialservices.ui.components.common.DisposableEffectWithLifecycle
import com.lantevex.yassirfinancialservices.ui.config.locale.format
import com.lantevex.yassirfinancialservices.ui.designsystem.buttons.BrandedButton
import com.lantevex.yassirfinancialservices.ui.designsystem.buttons.TextualButton
import com.lantevex.yassirfinancialservices.ui.designsystem.buttons.MelrivoButtonSize
import com.lantevex.yassirfinancialservices.ui.designsystem.sheet.SheetSpacer
import com.lantevex.yassirfinancialservices.ui.designsystem.theme.MelrivoTheme
import com.lantevex.yassirfinancialservices.ui.navigation.Destination
import com.lantevex.yassirfinancialservices.ui.navigation.analytics.LocalAnalyticsLogger
import com.lantevex.yassirfinancialservices.ui.navigation.utils.LocalNavController
import com.lantevex.yassirfinancialservices.ui.navigation.utils.navigate
import com.lantevex.yassirfinancialservices.ui.designsystem.R

/**
 * isEPaymentTransaction picks the analytics screen and hides the details button when true.
 * isTransactionFromP2PIntro picks both the main button's label and where that button navigates.
 */
@Composable
fun TransactionConfirmationScreen(
    transactionId: String,
    transactionAmount: Currency,
    transactionAmountWithFee: Currency?,
    isEPaymentTransaction: Boolean,
    isTransactionFromP2PIntro: Boolean
){
    val logger = LocalAnalyticsLogger.current
    val navController = LocalNavController.current
    // Both event builders get the same screen value, so the customer and agent flows report the
    // same screen under their own event type.
    DisposableEffectWithLifecycle(
        onCreate = {
            val screen = getAnalyticsScreen(isEPaymentTransaction)
            logger.logFlowDependentEvent(
                onCustomer = { AnalyticsEvent.CustomerScreenView(screen = screen) },
                onAgent = { AnalyticsEvent.AgentScreenView(screen = screen) },
            )
        }
    )
    // The details callback strips whitespace from transactionId before it builds the
    // TransactionDetails destination, so an id such as "AB 12" is passed on as "AB12".
    TransactionConfirmationContent(
        transactionAmount = transactionAmount,
        transactionAmountWithFee = transactionAmountWithFee,
        ctaButtonTitleId = if (isTransactionFromP2PIntro)
            R.string.top_up_status_success_go_back_to_transfer
        else R.string.top_up_status_success_go_home,
        detailsButtonVisible = !isEPaymentTransaction,
        onTransactionDetailsClick = {
            val cleanTransactionId = transactionId.removeWhiteSpaces()
            navController.navigate(
                direction = Destination.TransactionDetails(
                    transactionId = cleanTransactionId
                )
            )
        },
        onCtaButtonClick = {
            if (isTransactionFromP2PIntro) {
                // From the P2P intro, the main button moves forward to the transfer screen instead
                // of going back.
                navController.navigate(direction = Destination.TransferMoney())
            } else {
                // In every other case, the main button leaves this screen by popping the back
                // stack.
                navController.popBackStack()
            }
        }
    )
}
/**
 * Holds no state and no navigation logic, so the previews can render it with literal arguments.
 */
@Composable
private fun TransactionConfirmationContent(
    transactionAmount: Currency,
    transactionAmountWithFee: Currency?,
    @StringRes ctaButtonTitleId: Int,
    detailsButtonVisible: Boolean,
    onTransactionDetailsClick: () -> Unit,
    onCtaButtonClick: () -> Unit,
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .navigationBarsPadding(),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        SheetSpacer()
        // The header always shows the base amount, formatted through the locale-aware format
        // extension.
        ConfirmationScreenHeader(transactionAmount = transactionAmount.format())
        // A null amount-with-fee drops the footer entirely. The button below keeps its own top
        // padding either way.
        if (transactionAmountWithFee != null) {
            ConfirmationScreenFooter(
                modifier = Modifier.padding(top = MelrivoTheme.spacing.l),
                amountWithFee = transactionAmountWithFee.format(),
            )
        }
        BrandedButton(
            modifier = Modifier.padding(
                start = MelrivoTheme.spacing.m,
                top = MelrivoTheme.spacing.l,
                end = MelrivoTheme.spacing.m,
            ),
            onClick = onCtaButtonClick,
            text = stringResource(id = ctaButtonTitleId),
            size = MelrivoButtonSize.Large,
        )
        // This is false for e-payment transactions, so those screens show only the main button.
        if (detailsButtonVisible) {
            TextualButton(
                modifier = Modifier.padding(top = MelrivoTheme.spacing.xs),
                onClick = onTransactionDetailsClick,
                text = stringResource(R.string.top_up_status_success_transaction_details)
            )
        }
        // Adds bottom space after the last visible button, whichever buttons are shown.
        Spacer(modifier = Modifier.height(MelrivoTheme.spacing.l))
    }
}
/**
 * Maps true to TOP_UP_EPAYMENT_SUCCESS and false to TOP_UP_QR_CODE_SUCCESS. No other screen values
 * are possible.
 */
private fun getAnalyticsScreen(isEPaymentTransaction: Boolean): MelrivoAnalyticsScreen {
    return if (isEPaymentTransaction) MelrivoAnalyticsScreen.TOP_UP_EPAYMENT_SUCCESS else MelrivoAnalyticsScreen.TOP_UP_QR_CODE_SUCCESS
}

@Preview(showBackground = true, name = "ltr")
@Composable
private fun TransactionConfirmationScreenLtrPreview() {
    // The fee variant is built with copy, so it keeps the "DZD" code while its amount changes from
    // 30_000 to 31_000.
    val amount = Currency(30_000, "DZD")
    PreviewBox {
        TransactionConfirmationContent(
            transactionAmount = amount,
            transactionAmountWithFee = amount.copy(amount = 31_000),
            ctaButtonTitleId = R.string.top_up_status_success_go_home,
            detailsButtonVisible = true,
            onTransactionDetailsClick = {},
            onCtaButtonClick = {},
        )
    }
}
/**
 * Uses the same data as the preview above and differs only in the transfer-return button label.
 */
@Preview(showBackground = true)
@Composable
private fun TransactionConfirmationScreenFromP2PIntro() {
    val amount = Currency(30_000, "DZD")
    PreviewBox {
        TransactionConfirmationContent(
            transactionAmount = amount,
            transactionAmountWithFee = amount.copy(amount = 31_000),
            ctaButtonTitleId = R.string.top_up_status_success_go_back_to_transfer,
            detailsButtonVisible = true,
            onTransactionDetailsClick = {},
            onCtaButtonClick = {},
        )
    }
}

/**
 * Removes all whitespace characters from the string.
 */
private fun String.removeWhiteSpaces(): String = filterNot {
    // filterNot keeps only the characters for which this is false. For example, "A 1\t2" becomes
    // "A12", and an empty string comes back empty.
    it.isWhitespace()
}

@Composable
private fun PreviewBox(content: @Composable BoxScope.() -> Unit) {
    // Paints the theme's neutral surface colour behind the preview, so the content is seen against
    // the same colour it sits on in the app.
    Box(
        modifier = Modifier.background(MelrivoTheme.colors.surfaceNeutralDefault),
        content = content
    )
}
