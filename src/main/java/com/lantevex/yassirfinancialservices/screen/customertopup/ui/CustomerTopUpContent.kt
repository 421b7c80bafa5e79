/*
 * Renders the stateless screen where a customer's top-up amount is entered: a back button and
 * title, then a centred column with the recipient row, a currency input and a Next button held at
 * the bottom. Every value arrives as a parameter and every user action leaves through a callback.
 * The caller therefore owns the amount text, error flag, hint and button state, and must recompose
 * with new values after each change. The only value read from outside the parameters is the market
 * region code passed to the input.
 */
package com.lantevex.yassirfinancialservices.screen.customertopup.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawing
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString

import com.lantevex.yassirfinancialservices.domain.topup.model.customer.CustomerInfo
import com.lantevex.yassirfinancialservices.ui.components.common.GenericBackButton
import com.lantevex.yassirfinancialservices.ui.components.common.GenericTitleWithDescription
import com.lantevex.yassirfinancialservices.ui.components.customertopup.TransactionDirectionRow
import com.lantevex.yassirfinancialservices.ui.config.market.marketConfig
import com.lantevex.yassirfinancialservices.ui.designsystem.R
import com.lantevex.yassirfinancialservices.ui.designsystem.buttons.BrandedButton
import com.lantevex.yassirfinancialservices.ui.designsystem.buttons.MelrivoButtonSize
import com.lantevex.yassirfinancialservices.ui.designsystem.input.CurrencyInput
import com.lantevex.yassirfinancialservices.ui.designsystem.theme.MelrivoTheme

/**
 * The amount stays a raw String as typed, and currentBalance arrives already formatted, so this
 * composable does no parsing or number formatting itself.
 */
@Composable
fun CustomerTopUpContent(
    customerInfo: CustomerInfo,
    amount: String,
    onAmountChange: (String) -> Unit,
    currencyCode: String,
    currentBalance: String,
    isError: Boolean,
    hint: androidx.compose.ui.text.AnnotatedString?,
    nextEnabled: Boolean,
    onBackRequest: () -> Unit,
    onTopUpWalletClick: () -> Unit,
    onNextClick: () -> Unit,
) {
    // The outer column is inset by the safeDrawing insets so content avoids system bars and
    // cutouts, and every child gets the same horizontal spacing.
    Column(
        modifier = Modifier
            .windowInsetsPadding(WindowInsets.safeDrawing)
            .padding(horizontal = MelrivoTheme.spacing.l),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        GenericBackButton(
            onClick = onBackRequest,
            modifier = Modifier
                .padding(vertical = MelrivoTheme.spacing.m)
                .align(Alignment.Start)
        )
        GenericTitleWithDescription(
            title = stringResource(R.string.customer_top_up_title),
            content = stringResource(R.string.customer_top_up_insert_top_up_amount)
        )
        // fillMaxSize gives this inner column all the height left under the title, which the
        // weighted spacer below needs in order to push the button down.
        Column(
            modifier = Modifier.Companion
                .padding(top = MelrivoTheme.spacing.m)
                .fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The customer's masked fields are passed through unchanged; no masking happens here.
            TransactionDirectionRow(
                firstName = customerInfo.firstName,
                lastNameMasked = customerInfo.lastNameMasked,
                phoneNumberMasked = customerInfo.phoneNumberMasked
            )
            Spacer(modifier = Modifier.height(MelrivoTheme.spacing.m))
            // A null hint becomes an empty AnnotatedString because the input takes a non-null
            // hint, and tapping the hint calls onTopUpWalletClick.
            CurrencyInput(
                value = amount,
                onValueChange = onAmountChange,
                regionCode = marketConfig().regionCode,
                currencyCode = currencyCode,
                formattedBalance = currentBalance,
                hint = hint ?: AnnotatedString(""),
                onHintClick = onTopUpWalletClick,
                hasError = isError
            )
            // weight(1f) takes all leftover vertical space, so the Next button stays at the bottom
            // whatever the content height; Modifier.Companion is the same object as Modifier.
            Spacer(modifier = Modifier.Companion.weight(1f))
            // Whether Next can be pressed comes only from nextEnabled, since the amount is not
            // checked here.
            BrandedButton(
                text = stringResource(R.string.top_up_title_next),
                onClick = onNextClick,
                enabled = nextEnabled,
                size = MelrivoButtonSize.Large,
                modifier = Modifier.Companion.padding(bottom = MelrivoTheme.spacing.m),
            )
        }
    }
}
