/*
 * Holds six fixed composable row-scoped content blocks as vals of one object, so each block is one
 * shared instance. Two draw nothing, one draws a tinted hand icon, one a secondary chevron button,
 * and two a weighted branded button labelled "Button". All of their click handlers are empty.
 */
package com.lantevex.yassirfinancialservices.ui.designsystem.listitem.internal

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource

import com.lantevex.yassirfinancialservices.ui.designsystem.buttons.BrandedButton
import com.lantevex.yassirfinancialservices.ui.designsystem.buttons.SecondaryButton
import com.lantevex.yassirfinancialservices.ui.designsystem.theme.MelrivoTheme

@Suppress("ktlint")
internal object `ComposableSingletons$MelrivoListItemKt` {
  /**
   * Emits no UI, so a row slot given this block stays empty.
   */
  internal val `lambda-1`: @Composable RowScope.() -> Unit = {
  }

  internal val `lambda-2`: @Composable RowScope.() -> Unit = {
  }

  /**
   * A null contentDescription marks the icon as decorative, so screen readers skip it.
   */
  internal val `lambda-3`: @Composable RowScope.() -> Unit = {
    Icon(
      painter = painterResource(id = com.lantevex.yassirfinancialservices.ui.designsystem.R.drawable.communication_hand),
      contentDescription = null,
      tint = MelrivoTheme.colors.labelNeutralAlternative
    )
  }

  internal val `lambda-4`: @Composable RowScope.() -> Unit = {
    SecondaryButton(onClick = {
    }, iconResId = com.lantevex.yassirfinancialservices.ui.designsystem.R.drawable.system_chevron_right)
  }

  /**
   * Weight 1f takes a share of the row's leftover width. Beside one other 1f child, 300dp left
   * over gives each child 150dp.
   */
  internal val `lambda-5`: @Composable RowScope.() -> Unit = {
    BrandedButton(text = "Button", onClick = {
    }, modifier = Modifier.weight(weight = 1f))
  }

  internal val `lambda-6`: @Composable RowScope.() -> Unit = {
    BrandedButton(text = "Button", onClick = {
    }, modifier = Modifier.weight(weight = 1f))
  }
}
