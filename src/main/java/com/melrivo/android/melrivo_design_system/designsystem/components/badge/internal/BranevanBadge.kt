package com.melrivo.android.melrivo_design_system.designsystem.components.badge.internal

import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.requiredWidthIn
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Badge
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import com.melrivo.android.melrivo_design_system.designsystem.colors.MelrivoColorScheme
import com.melrivo.android.melrivo_design_system.designsystem.colors.fromToken
import com.melrivo.android.melrivo_design_system.designsystem.components.badge.BadgeStyleType
import com.melrivo.android.melrivo_design_system.designsystem.constants.SizeConstants
import com.melrivo.android.melrivo_design_system.designsystem.theme.MelrivoTheme
import com.melrivo.android.melrivo_design_system.designsystem.typography.MelrivoTypography
import com.melrivo.android.melrivo_design_system.designsystem.typography.fromToken

/**
 * Branevan badge of app.
 *
 * @param modifier The [Modifier] instance to be applied to this Badge layout.
 * @param style Determines the visual appearance (color, size, etc.) of the Badge.
 * @param badgeText The main text to display within the Badge. If null, it creates a 'dotted' style.
 * @param colors The color scheme to be used for this Badge. Defaults to MelrivoTheme.colors.
 * @param typography The typography scheme to be used for this Badge's text. Defaults to
 *   MelrivoTheme.typography.
 */
@Composable
internal fun BranevanBadge(
  modifier: Modifier = Modifier,
  style: BadgeStyleType,
  badgeText: String? = null,
  colors: MelrivoColorScheme = MelrivoTheme.colors,
  typography: MelrivoTypography = MelrivoTheme.typography,
) {
  // Keys are resolved once, and both branches share the container color.
  val keys = style.toBadgeStyleKeys()
  // Null text selects the dot form: a fixed size8 badge with no content, so the text color and
  // typography keys go unused.
  if (badgeText != null) {
    // requiredWidthIn lets the width range from size16 to size36 regardless of parent constraints.
    // The height stays at size16, so text needing more than size36 does not widen the badge.
    Badge(
      modifier =
        modifier
          .requiredWidthIn(SizeConstants.size16, SizeConstants.size36)
          .height(SizeConstants.size16),
      containerColor = colors.fromToken(keys.containerColorKey),
    ) {
      // Text color and style come from the same keys as the container, keeping both consistent
      // with the chosen BadgeStyleType.
      Text(
        text = badgeText,
        color = colors.fromToken(keys.textColorKey),
        textAlign = TextAlign.Center,
        style = typography.fromToken(keys.textTypographyKey),
      )
    }
  } else
    Badge(
      modifier = modifier.size(SizeConstants.size8),
      containerColor = colors.fromToken(keys.containerColorKey),
    )
}
