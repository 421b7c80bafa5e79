/*
 * Shows a chevron-down icon that acts as a button for changing the balance currency, with a
 * localized content description. When it is not visible, the icon is not removed. It is tinted
 * with the neutral surface color instead, so it keeps its space and can still be clicked.
 */
package com.melrivo.android.melrivo_design_system.designsystem.components.balance.internal

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import com.melrivo.android.melrivo_design_system.designsystem.R
import com.melrivo.android.melrivo_design_system.designsystem.theme.MelrivoTheme

@Composable
internal fun CurrencyChangeIcon(
    onClick: () -> Unit,
    visible: Boolean,
) {
    val iconTint: Color =
        if (visible) {
            MelrivoTheme.colors.labelNeutralDefault
        } else {
            MelrivoTheme.colors.surfaceNeutralDefault
        }
    // Remembering the source keeps one instance across recompositions. With indication set to null
    // below, taps on the icon draw no ripple.
    val interactionSource: MutableInteractionSource = remember { MutableInteractionSource() }
    Icon(
        painter = painterResource(id = R.drawable.ic_chevron_down),
        contentDescription = stringResource(id = R.string.content_description_change_balance_currency),
        modifier =
            Modifier.clickable(
                interactionSource = interactionSource,
                indication = null,
                role = Role.Button,
                onClick = onClick,
            ),
        tint = iconTint,
    )
}
