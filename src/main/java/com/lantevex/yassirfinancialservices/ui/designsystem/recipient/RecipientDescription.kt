/*
 * Lays out a recipient header as one horizontally centered column: a 72dp circular avatar showing
 * the name's contactInitials, an optional bold name line, and the phone number in left-to-right
 * layout. All colors, text styles and gaps come from MelrivoTheme.
 */
package com.lantevex.yassirfinancialservices.ui.designsystem.recipient

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp

import com.melrivo.android.melrivo_design_system.designsystem.components.util.contact.contactInitials
import com.lantevex.yassirfinancialservices.ui.designsystem.components.shadow.themedShadow
import com.lantevex.yassirfinancialservices.ui.designsystem.theme.MelrivoTheme

/**
 * Recipient header showing an initials avatar, the name and the phone number.
 *
 * @param name  Display name; hidden when empty, initials shown in the avatar.
 * @param phone Phone number, displayed as given.
 */
@Composable
fun RecipientDescription(
    name: String,
    phone: String,
    modifier: Modifier = Modifier
) {
    // The caller's modifier goes on this Column only, and each child builds its own Modifier
    // chain, so the caller's size or padding applies to the whole header.
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
        modifier = modifier
    ) {
        // Modifier order matters: the shadow comes before clip, so the circle does not cut it off,
        // while the background comes after clip and is painted only inside the circle.
        Box(
            modifier = Modifier
                .size(72.dp)
                .themedShadow(4.dp, CircleShape)
                .clip(CircleShape)
                .background(MelrivoTheme.colors.surfaceNeutralTertiary),
            contentAlignment = Alignment.Center
        ) {
            // The avatar text is drawn even when name is empty; what it shows then depends on
            // contactInitials.
            Text(
                text = name.contactInitials(),
                color = MelrivoTheme.colors.labelNeutralDefault,
                style = MelrivoTheme.typography.heading1
            )
        }
        Spacer(Modifier.height(MelrivoTheme.spacing.xs))
        if (name.isNotEmpty()) {
            Text(
                text = name,
                color = MelrivoTheme.colors.labelNeutralDefault,
                style = MelrivoTheme.typography.bodyLargeBold
            )
        }
        // Both spacers are always drawn, so with an empty name the avatar and phone are two xs
        // gaps apart instead of one.
        Spacer(Modifier.height(MelrivoTheme.spacing.xs))
        //Note: Override layout direction to LTR for phone number display
        CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Ltr) {
            // Only this Text gets the LTR direction; the avatar and name still follow the
            // surrounding layout direction.
            Text(
                text = phone,
                color = MelrivoTheme.colors.labelNeutralAlternative,
                style = MelrivoTheme.typography.captionLargeRegular
            )
        }
    }
}
