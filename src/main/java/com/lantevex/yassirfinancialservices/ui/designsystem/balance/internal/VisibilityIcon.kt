/*
 * Draws a clickable icon whose drawable and accessibility label both follow visible, and reports
 * taps through onVisibilityClick without keeping any state of its own. The icon only changes when
 * the caller flips visible.
 */
package com.lantevex.yassirfinancialservices.ui.designsystem.balance.internal

import android.annotation.SuppressLint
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

@SuppressLint("ComposeModifierMissing")
@Composable
internal fun VisibilityIcon(
  onVisibilityClick: () -> Unit,
  visible: Boolean
) {
  val iconResId = when {
    visible -> R.drawable.content_visible
    else -> R.drawable.content_invisible
  }

  // The label names the action a tap would take: hiding the balance while it is visible, revealing
  // it otherwise.
  val labelResId = when {
    visible -> R.string.content_description_hide_balance
    else -> R.string.content_description_reveal_balance
  }

  val interactionSource = remember(::MutableInteractionSource)

  // indication = null removes the press ripple. Remembering the interaction source keeps one
  // instance across recompositions, and Role.Button lets accessibility services announce the icon
  // as a button.
  val clickable = Modifier.clickable(
    interactionSource = interactionSource,
    indication = null,
    role = Role.Button,
    onClick = onVisibilityClick
  )

  Icon(
    painter = painterResource(iconResId),
    contentDescription = stringResource(labelResId),
    modifier = clickable,
    tint = MelrivoTheme.colors.labelNeutralDefault
  )
}
