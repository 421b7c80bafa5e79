/*
 * Shows a down chevron that acts as a button and calls onClick. When visible is false, the icon
 * takes the surface colour, so it blends into the background. It still keeps its space in the
 * layout, stays clickable and is still announced.
 */
package com.lantevex.yassirfinancialservices.ui.designsystem.balance.internal

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import com.lantevex.yassirfinancialservices.ui.designsystem.R
import com.lantevex.yassirfinancialservices.ui.designsystem.theme.MelrivoTheme

@Composable
internal fun CurrencyChangeIcon(
    onClick: () -> Unit,
    visible: Boolean,
) {
    Icon(
        painter = painterResource(R.drawable.system_chevron_down),
        contentDescription = stringResource(R.string.content_description_change_balance_currency),
        modifier =
            Modifier.clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = null,
                role = Role.Button,
                onClick = onClick,
            ),
        tint =
            if (visible) {
                MelrivoTheme.colors.labelNeutralDefault
            } else {
                MelrivoTheme.colors.surfaceNeutralDefault
            },
    )
}
