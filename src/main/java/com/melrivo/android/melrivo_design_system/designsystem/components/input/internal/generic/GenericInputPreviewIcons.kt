/*
 * Supplies a start and an end sample icon for the generic input previews. Both are sized by the
 * theme's spacing2 and tinted from its label colors, with the end icon in the alternative shade.
 */
package com.melrivo.android.melrivo_design_system.designsystem.components.input.internal.generic

import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import com.melrivo.android.melrivo_design_system.designsystem.R
import com.melrivo.android.melrivo_design_system.designsystem.theme.MelrivoTheme

/**
 * Sample start icon for the generic input previews.
 */
@Composable
internal fun GenericInputLeadingIcon() {
    // A null contentDescription marks the icon as decorative, so screen readers skip it.
    Icon(
        modifier = Modifier.size(MelrivoTheme.spacing.spacing2),
        painter = painterResource(id = R.drawable.ic_marker_pin),
        contentDescription = null,
        tint = MelrivoTheme.colors.labelNeutralDefault,
    )
}

/**
 * Sample end icon for the generic input previews.
 */
@Composable
internal fun GenericInputTrailingIcon() {
    Icon(
        modifier = Modifier.size(MelrivoTheme.spacing.spacing2),
        painter = painterResource(id = R.drawable.ic_x_close),
        contentDescription = null,
        tint = MelrivoTheme.colors.labelNeutralAlternative,
    )
}
