/*
 * Passes the caller's modifier and click handler through unchanged; the only fixed parts are the
 * left chevron and the localised back description announced by screen readers.
 */
package com.lantevex.yassirfinancialservices.ui.components.common

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.lantevex.yassirfinancialservices.ui.designsystem.R
import com.lantevex.yassirfinancialservices.ui.designsystem.buttons.SecondaryButton

/**
 * The back chevron in the round, outlined icon-only secondary button.
 */
@Composable
fun CircularBackButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    SecondaryButton(
        modifier = modifier,
        onClick = onClick,
        iconResId = R.drawable.system_chevron_left,
        contentDescription = stringResource(R.string.content_description_back),
    )
}
