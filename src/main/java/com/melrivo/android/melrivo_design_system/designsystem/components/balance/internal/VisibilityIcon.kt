/*
 * Draws the show/hide toggle for a balance. The icon and its spoken description both switch on
 * visible, and a tap calls onVisibilityClick, so the caller owns and flips the state.
 */
package com.melrivo.android.melrivo_design_system.designsystem.components.balance.internal

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import com.melrivo.android.melrivo_design_system.designsystem.R
import com.melrivo.android.melrivo_design_system.designsystem.theme.MelrivoTheme

@Composable
fun VisibilityIcon(
  onVisibilityClick: () -> Unit,
  visible: Boolean,
) {
  val iconPainterId: Int =
    if (visible) {
      R.drawable.ic_visible
    } else {
      R.drawable.ic_invisible
    }
  // The description names what a tap does, not the current state: a visible balance announces
  // hide, and a hidden one announces reveal.
  val iconDescriptionId: Int =
    if (visible) {
      R.string.content_description_hide_balance
    } else {
      R.string.content_description_reveal_balance
    }

  // Remembered so that one interaction source survives recomposition. With indication null, a tap
  // shows no ripple, and Role.Button lets accessibility services announce a button.
  val interactionSource = remember { MutableInteractionSource() }
  Icon(
    painter = painterResource(iconPainterId),
    contentDescription = stringResource(iconDescriptionId),
    modifier =
      Modifier.clickable(
        interactionSource = interactionSource,
        indication = null,
        role = Role.Button,
        onClick = onVisibilityClick,
      ),
    tint = MelrivoTheme.colors.labelNeutralDefault
  )
}
