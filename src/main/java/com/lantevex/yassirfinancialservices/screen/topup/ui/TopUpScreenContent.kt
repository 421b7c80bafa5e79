/*
 * Stateless top-up screen: a column with a back button, a fixed title and description, a top-up
 * method card, an amount input and a bottom action button. The screen holds no state of its own.
 * The caller passes in the amount, error flag, hint, chosen method, enabled flags, balance text,
 * button label and sheet visibility, and receives user actions through the four lambdas. The
 * previews render the same layout on a themed background for the preselection, e-payment and agent
 * method variants, using fixed sample values.
 */
package com.lantevex.yassirfinancialservices.screen.topup.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.tooling.preview.Preview

import com.lantevex.yassirfinancialservices.domain.config.model.Currency
import com.lantevex.yassirfinancialservices.domain.config.model.InputCurrency
import com.lantevex.yassirfinancialservices.ui.components.common.GenericBackButton
import com.lantevex.yassirfinancialservices.ui.components.common.GenericTitleWithDescription
import com.lantevex.yassirfinancialservices.ui.config.market.marketConfig
import com.lantevex.yassirfinancialservices.ui.designsystem.R
import com.lantevex.yassirfinancialservices.ui.designsystem.buttons.BrandedButton
import com.lantevex.yassirfinancialservices.ui.designsystem.buttons.MelrivoButtonSize
import com.lantevex.yassirfinancialservices.ui.designsystem.input.CurrencyInput
import com.lantevex.yassirfinancialservices.ui.designsystem.theme.MelrivoTheme
import com.lantevex.yassirfinancialservices.ui.designsystem.topup.SelectTopUpMethodCard
import com.lantevex.yassirfinancialservices.ui.designsystem.topup.TopUpMethodUi
import com.lantevex.yassirfinancialservices.ui.designsystem.topup.TopUpMethodUiItems

/**
 * Shared sample amount for all four previews, declared internal so other preview code in the
 * module can reuse it.
 */
internal val SampleInputCurrency = InputCurrency("123.45", Currency(12345, "DZD"))

/**
 * Lays the content out top to bottom and forwards each tap or text change unchanged to the
 * matching lambda. A null hint is turned into an empty AnnotatedString before it reaches
 * CurrencyInput, so the input always gets a hint value. The amount parameter supplies both the
 * displayed text and the currency code, so the caller must pass a new InputCurrency for either to
 * change.
 */
@Composable
fun TopUpScreenContent(
    onBackRequest: () -> Unit,
    onSelectTopUpMethod: () -> Unit,
    onNextClick: () -> Unit,
    onAmountChange: (String) -> Unit,
    amount: InputCurrency,
    isError: Boolean,
    hint: AnnotatedString?,
    topUpMethodUi: TopUpMethodUi,
    nextButtonEnabled: Boolean,
    moneyAmountInputEnabled: Boolean,
    currentBalance: String,
    nextButtonTitleResId: Int,
    isSheetVisible: Boolean
) {
    // The column applies system-bar insets first and then the horizontal theme spacing, so the
    // side margin sits inside the inset area. Because of the weighted Spacer below, the column
    // takes the full height its parent allows.
    Column(
      modifier = Modifier
            .systemBarsPadding()
            .padding(horizontal = MelrivoTheme.spacing.l)
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        GenericBackButton(
            onClick = onBackRequest,
            modifier = Modifier
                    .statusBarsPadding()
                    .padding(vertical = MelrivoTheme.spacing.m)
                   .align(Alignment.Start)
        )
        // Title and description are fixed design-system strings, unlike the button label, which
        // the caller picks by resource id.
        GenericTitleWithDescription(
            title = stringResource(id = R.string.top_up_title),
            content = stringResource(id = R.string.top_up_content)
        )
        // The card only gets the sheet's visibility and a click callback. Showing or hiding the
        // sheet is left to the caller, which should flip isSheetVisible in response to
        // onSelectTopUpMethod.
        SelectTopUpMethodCard(
            modifier = Modifier.padding(vertical = MelrivoTheme.spacing.m),
            onClick = onSelectTopUpMethod,
            topUpMethodUi = topUpMethodUi,
            isSheetVisible = isSheetVisible
        )

        // The region code comes from marketConfig() on each recomposition, while the currency code
        // follows the amount. For example, the sample amount yields the code "DZD".
        CurrencyInput(
            value = amount.input,
            onValueChange = onAmountChange,
            regionCode = marketConfig().regionCode,
            currencyCode = amount.currency.code,
            formattedBalance = currentBalance,
            hint = hint ?: AnnotatedString(""),
            enabled = moneyAmountInputEnabled,
            hasError = isError
        )

        // Pushes the button to the bottom of the screen
        Spacer(modifier = Modifier.weight(1f))
        // imePadding keeps the button above the on-screen keyboard while the amount is being
        // typed. The bottom padding is applied after it, so the gap is added on top of the
        // keyboard inset.
        BrandedButton(
            modifier = Modifier.fillMaxWidth().imePadding().padding(bottom = MelrivoTheme.spacing.m),
            text = stringResource(id = nextButtonTitleResId),
            enabled = nextButtonEnabled,
            onClick = onNextClick,
            size = MelrivoButtonSize.Large
        )
    }
}

// region Previews

@Preview(showBackground = true, name = "Preselection Error", locale = "en")
@Composable
private fun TopUpScreenContentPreselectionPreview() {
    // Error case: the amount is flagged invalid, the sheet is marked visible, and both the input
    // and the button are disabled.
    PreviewBox {
        TopUpScreenContent(
            onBackRequest = {},
            amount = SampleInputCurrency,
    nextButtonEnabled = false,
    isError = true,
    onAmountChange = {},
    nextButtonTitleResId = R.string.top_up_title_next,
    topUpMethodUi = TopUpMethodUiItems.preselection,
    currentBalance = "123 DZD",
    hint = AnnotatedString("hint"),
            isSheetVisible = true,
    moneyAmountInputEnabled = false,
            onSelectTopUpMethod = {},
            onNextClick = {},
        )
    }

}

@Preview(showBackground = true, name = "Preselection Disabled", locale = "en")
@Composable
private fun TopUpScreenContentPreselectionDisabledPreview() {
    // Same preselection card as the error preview, but with no error and the sheet hidden, showing
    // the plain disabled state.
    PreviewBox {
        TopUpScreenContent(
            amount = SampleInputCurrency,
            onBackRequest = {},
            nextButtonEnabled = false,
            isError = false,
            onAmountChange = {},
            nextButtonTitleResId = R.string.top_up_title_next,
            topUpMethodUi = TopUpMethodUiItems.preselection,
            currentBalance = "123 DZD",
            hint = AnnotatedString("hint"),
            isSheetVisible = false,
            moneyAmountInputEnabled = false,
            onSelectTopUpMethod = {},
            onNextClick = {},
        )
    }

}

/**
 * The e-payment variant carries its own icon resource, unlike the Melrivo and Agent variants.
 */
@Preview(showBackground = true, name = "E-Payment", locale = "en")
@Composable
private fun TopUpScreenContentEPaymentPreview() {
    PreviewBox {
        // Matches the preselection error preview in every argument except the method, so only the
        // card's rendering differs.
        TopUpScreenContent(
            amount = SampleInputCurrency,
            onBackRequest = {},
            nextButtonEnabled = false,
            isError = true,
            onAmountChange = {},
            nextButtonTitleResId = R.string.top_up_title_next,
            topUpMethodUi = TopUpMethodUiItems.ePayment,
            currentBalance = "123 DZD",
            hint = AnnotatedString("hint"),
            isSheetVisible = true,
            moneyAmountInputEnabled = false,
            onSelectTopUpMethod = {},
            onNextClick = {},
        )
    }

}

@Preview(showBackground = true, name = "agent", locale = "en")
@Composable
private fun TopUpScreenContentAgentPreview() {
    // Agent method with the same error, sheet and disabled flags as the e-payment preview.
    PreviewBox {
        TopUpScreenContent(
            amount = SampleInputCurrency,
            onBackRequest = {},
            nextButtonEnabled = false,
            isError = true,
            onAmountChange = {},
            nextButtonTitleResId = R.string.top_up_title_next,
            topUpMethodUi = TopUpMethodUiItems.agent,
            currentBalance = "123 DZD",
            hint = AnnotatedString("hint"),
            isSheetVisible = true,
            moneyAmountInputEnabled = false,
            onSelectTopUpMethod = {},
            onNextClick = {},
        )
    }

}


/**
 * Wraps each preview in a Box filled with the theme's neutral surface colour, so the previews show
 * the screen's real background rather than the default white.
 */
@Composable
private fun PreviewBox(content: @Composable BoxScope.() -> Unit) {
    // The content lambda is passed straight through as the Box content, aligned to the top start,
    // so the screen lays itself out from the top-left corner.
    Box(
        modifier = Modifier.background(MelrivoTheme.colors.surfaceNeutralDefault),
        contentAlignment = Alignment.TopStart,
        content = content
    )
}
// endregion
