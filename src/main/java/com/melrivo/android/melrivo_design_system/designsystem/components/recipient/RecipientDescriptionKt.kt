/*
 * Draws a centered recipient summary as one column: a circular avatar with initials taken from the
 * name, then the name, then the phone number. Colors, text styles and gaps all come from
 * MelrivoTheme.
 */
package com.melrivo.android.melrivo_design_system.designsystem.components.recipient

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import com.melrivo.android.melrivo_design_system.designsystem.components.util.contact.contactInitials
import com.melrivo.android.melrivo_design_system.designsystem.modifier.themedShadow
import com.melrivo.android.melrivo_design_system.designsystem.theme.MelrivoTheme

/**
 * Caller layout goes through modifier, which is applied only to the outer Column. The inner pieces
 * have fixed sizes and spacing.
 */
@Composable
fun RecipientDescription(
    name: String,
    phone: String,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Modifier order matters here. The size is set first, the shadow comes next, and the
        // circular clip is applied before the background, so the fill is drawn as a circle.
        Box(
            modifier = Modifier
                .size(72.dp)
                .themedShadow(
                    elevation = 4.dp,
                    shape = CircleShape,
                )
                .clip(CircleShape)
                .background(
                    color = MelrivoTheme.colors.surfaceNeutralTertiary,
                ),
            contentAlignment = Alignment.Center,
        ) {
            // The initials are derived from the name inside the avatar. They are therefore
            // recomputed whenever this box recomposes with a new name.
            val initials = name.contactInitials()

            Text(
                text = initials,
                color = MelrivoTheme.colors.labelNeutralDefault,
                style = MelrivoTheme.typography.heading1,
            )
        }

        Spacer(modifier = Modifier.height(MelrivoTheme.spacing.spacing1))

        // An empty name skips only this Text. Both spacers still render, so the gap between the
        // avatar and the phone becomes two spacing1 units instead of one.
        if (name.isNotEmpty()) {
            Text(
                text = name,
                color = MelrivoTheme.colors.labelNeutralDefault,
                style = MelrivoTheme.typography.bodyLargeBold,
            )
        }

        Spacer(modifier = Modifier.height(MelrivoTheme.spacing.spacing1))

        // The phone number is always laid out left to right, whatever the surrounding layout direction.
        CompositionLocalProvider(
            LocalLayoutDirection
                .provides(LayoutDirection.Ltr),
        ) {
            // The phone Text is always emitted, even for an empty string. This keeps the column's
            // last row present regardless of input.
            Text(
                text = phone,
                color = MelrivoTheme.colors.labelNeutralAlternative,
                style = MelrivoTheme.typography.captionLargeRegular,
            )
        }
    }
}
