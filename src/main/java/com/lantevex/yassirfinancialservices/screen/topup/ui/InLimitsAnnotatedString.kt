/*
 * Builds the top-up fee hint with the given amount put into the text and shown in bold.
 */
package com.lantevex.yassirfinancialservices.screen.topup.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight

import com.lantevex.yassirfinancialservices.ui.designsystem.R

@Composable
internal fun inLimitsAnnotatedString(amount: String): AnnotatedString = buildAnnotatedString {
    val text = stringResource(R.string.top_up_hint_fee, amount)
    // indexOf returns the first match, so the first occurrence of the amount is styled. For
    // example, amount "500" found at index 10 gives endIndex 13.
    val startIndex = text.indexOf(amount)
    val endIndex = amount.length + startIndex
    append(text)
    // The end index is exclusive, so the span covers exactly the amount's characters.
    addStyle(
        style = SpanStyle(fontWeight = FontWeight.Bold),
        start = startIndex,
        end = endIndex,
    )
}
