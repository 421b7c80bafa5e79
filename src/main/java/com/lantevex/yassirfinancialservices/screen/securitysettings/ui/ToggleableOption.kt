/*
 * Draws one settings row: a leading icon, a title with a description under it, and a trailing
 * switch. The row keeps no state of its own. The caller supplies the checked value and the enabled
 * flag, and receives taps through onToggle, so it must hold the state and pass the new value back.
 */
package com.lantevex.yassirfinancialservices.screen.securitysettings.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import com.lantevex.yassirfinancialservices.ui.designsystem.theme.MelrivoTheme
import com.lantevex.yassirfinancialservices.ui.designsystem.toggle.SmallSwitch

/**
 * The default enabled = true lets most callers leave it out.
 */
@Composable
fun ToggleableOption(
    title: String,
    description: String,
    iconRes: Int,
    checked: Boolean,
    onToggle: () -> Unit,
    enabled: Boolean = true,
) {

    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = MelrivoTheme.spacing.l, vertical = MelrivoTheme.spacing.s),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {

        // A null contentDescription makes accessibility services skip the icon, so the title text
        // carries the meaning.
        Icon(
            painter = painterResource(id = iconRes)
            , tint = MelrivoTheme.colors.labelNeutralDefault,
            contentDescription = null
        )
        // weight(1f) gives the text column all width left after the icon and switch, keeping the
        // switch at the far end.
        Column(
            modifier = Modifier
                .weight(1f)
                .padding(horizontal = MelrivoTheme.spacing.m),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = title,
                color = MelrivoTheme.colors.labelNeutralDefault,
                style = MelrivoTheme.typography.bodySmallBold,
            )
            Text(
                text = description,
                color = MelrivoTheme.colors.labelNeutralAlternative,
                style = MelrivoTheme.typography.captionLargeRegular,
            )
        }

        // Only the switch handles taps; tapping the icon or text does nothing.
        SmallSwitch(
            enabled = enabled,
            checked = checked,
            onToggle = onToggle
        )
    }

}
