/*
 * Shows the confirmation footer caption: the localized success footer text with the amount filled
 * in becomes an AnnotatedString whose amount part is bold, drawn in the theme's alternative
 * neutral label color and large caption style.
 */
package com.lantevex.yassirfinancialservices.screen.transactionconfirmation.ui

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview

import com.lantevex.yassirfinancialservices.ui.designsystem.R
import com.lantevex.yassirfinancialservices.ui.designsystem.theme.MelrivoTheme

@Composable
fun ConfirmationScreenFooter(modifier: Modifier = Modifier, amountWithFee: String) {

    val annotatedString =
        stringResource(R.string.top_up_status_success_footer, amountWithFee).applyStyleToSpan(
            span = amountWithFee,
            spanStyle = SpanStyle(fontWeight = FontWeight.Bold),
        )
    Text(
        text = annotatedString,
        modifier = modifier,
        color = MelrivoTheme.colors.labelNeutralAlternative,
        style = MelrivoTheme.typography.captionLargeRegular,
    )
}

private fun String.applyStyleToSpan(
    span: String,
    spanStyle: SpanStyle,
): AnnotatedString {
    // Only the first occurrence of the span is styled; e.g. for "Paid 777 PLN" the index is 5, so
    // "Paid " stays plain and "777 PLN" is bold.
    val indexOfSpan = indexOf(span)
    val builder = AnnotatedString.Builder()
    builder.append(substring(0, indexOfSpan))
    builder.withStyle(spanStyle) {
        append(span)
    }
    // The tail starts right after the span: index 5 plus length 7 gives 12, which here leaves an
    // empty tail.
    builder.append(substring(indexOfSpan + span.length))
    return builder.toAnnotatedString()
}

@Composable
@Preview
private fun FooterTextPreview() {
    ConfirmationScreenFooter(amountWithFee = "777 PLN")
}
