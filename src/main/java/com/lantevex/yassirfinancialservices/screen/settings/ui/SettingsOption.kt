/*
 * Puts icon and title in a Row whose height comes from the icon's vertical padding, with
 * horizontal padding applied inside the click area; the title uses the same heading5 style and
 * primary label colour as the icon tint.
 */
package com.lantevex.yassirfinancialservices.screen.settings.ui

import androidx.annotation.DrawableRes
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import com.lantevex.yassirfinancialservices.ui.designsystem.theme.MelrivoTheme

/**
 * One settings row: icon and title, the whole width tappable. Laid out like the logout row.
 */
@Composable
internal fun SettingsOption(
    title: String,
    @DrawableRes icon: Int,
    onClick: () -> Unit,
) {
    // clickable comes before padding, so the ripple and touch target also cover the l-sized
    // horizontal padding; with the order reversed, the padded edges would not respond to taps.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(onClick = onClick)
            .padding(horizontal = MelrivoTheme.spacing.l),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // A null contentDescription leaves the title as what screen readers read. The vertical m
        // padding here is the only vertical padding in the row.
        Icon(
            painter = painterResource(id = icon),
            contentDescription = null,
            modifier = Modifier.padding(vertical = MelrivoTheme.spacing.m),
            tint = MelrivoTheme.colors.labelPrimary,
        )
        // A fixed xs gap between icon and title; in right-to-left layouts the Row mirrors and the
        // gap stays between them.
        Spacer(modifier = Modifier.width(width = MelrivoTheme.spacing.xs))
        // No maxLines, so a long title wraps and can make the row taller than the padded icon.
        Text(
            text = title,
            color = MelrivoTheme.colors.labelPrimary,
            style = MelrivoTheme.typography.heading5,
        )
    }
}
