/*
 * Draws a linear progress bar with rounded ends and an optional end-aligned label beneath it,
 * using theme colors and spacing. The bar's height comes from the size setting. Its fill color
 * comes from an extension that maps each style to a theme surface color. Callers pass progress as
 * a percentage, not a fraction.
 */
package com.melrivo.android.melrivo_design_system.designsystem.components.progressbar.internal

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap

import com.melrivo.android.melrivo_design_system.designsystem.components.progressbar.ProgressBarSize
import com.melrivo.android.melrivo_design_system.designsystem.components.progressbar.ProgressBarStyle
import com.melrivo.android.melrivo_design_system.designsystem.constants.SizeConstants
import com.melrivo.android.melrivo_design_system.designsystem.theme.MelrivoTheme

@Composable
fun BranevanLinearProgressBar(
  progress: Float,
  style: ProgressBarStyle,
  size: ProgressBarSize,
  label: String,
  hasLabel: Boolean,
) {
  // Stacks the bar and the label with a small theme gap, centering children by default; the label
  // overrides this to sit at the end edge.
  Column(
    verticalArrangement = Arrangement.spacedBy(MelrivoTheme.spacing.spacing0_5),
    horizontalAlignment = Alignment.CenterHorizontally,
  ) {
    // Example: progress 40 becomes 0.4 and fills 40% of the track; values outside 0..100 are not
    // clamped here.
    LinearProgressIndicator(
      // progress is given in percent; the indicator expects a 0..1 fraction
      progress = { progress / 100f },
      modifier = Modifier
        .fillMaxWidth()
        .height(
          if (size == ProgressBarSize.Small) SizeConstants.size4
          else SizeConstants.size8,
        ),
      color = style.progressBarStyle(),
      trackColor = MelrivoTheme.colors.surfacePrimaryContainer,
      strokeCap = StrokeCap.Round,
    )
    // When hasLabel is false, the label string is never shown, even if it is non-empty.
    if (hasLabel) {
      Text(
        text = label,
        modifier = Modifier.align(Alignment.End),
        color = MelrivoTheme.colors.labelNeutralAlternative,
        style = MelrivoTheme.typography.bodySmallRegular,
      )
    }
  }
}

@Composable
fun ProgressBarStyle.progressBarStyle(): Color {
  // The when has no else branch, so it must cover all three styles; a new style needs its own
  // branch here.
  return when (this) {

    ProgressBarStyle.Default -> MelrivoTheme.colors.surfacePrimaryDefault
    ProgressBarStyle.Positive -> MelrivoTheme.colors.surfacePositiveDefault
    ProgressBarStyle.Negative -> MelrivoTheme.colors.surfaceNegativeDefault
  }
}
