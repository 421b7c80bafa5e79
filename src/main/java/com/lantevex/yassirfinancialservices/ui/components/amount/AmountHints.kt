/*
 * Builds localized minimum and maximum amount error messages in which the amount is shown in bold.
 * Each function formats its string resource with the amount, finds where the amount appears in the
 * result, and bolds that span.
 */
package com.lantevex.yassirfinancialservices.ui.components.amount

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight

import com.lantevex.yassirfinancialservices.ui.designsystem.R

@Composable
fun minAmountAnnotatedString(amount: String): AnnotatedString {
    val build = buildAnnotatedString {
        val errorMin = stringResource(R.string.error_min_amount_is, amount)
        // Only the first occurrence is styled. For example, with amount "500" and the text
        // "Minimum amount is 500", start is 18 and end is 21, which bolds exactly "500".
        val startIndex = errorMin.indexOf(amount)
        val endIndex = startIndex + amount.length
        append(
            text = errorMin
        )
        addStyle(
            style = SpanStyle(fontWeight = FontWeight.Bold),
            start = startIndex,
            end = endIndex
        )
    }

    return build
}

@Composable
fun maxAmountAnnotatedString(amount: String): AnnotatedString {
    val build = buildAnnotatedString {
        val errorMax = stringResource(R.string.error_max_amount_is, amount)
        // This works the same way as the minimum version; only the resource differs.
        val startIndex = errorMax.indexOf(amount)
        val endIndex = startIndex + amount.length
        append(
            text = errorMax
        )
        addStyle(
            style = SpanStyle(fontWeight = FontWeight.Bold),
            start = startIndex,
            end = endIndex
        )
    }

    return build
}
