/*
 * Holds an icon button's settings: drawable, modifier, clickable flag and optional content
 * description. onClick defaults to doing nothing, so a caller may leave it out.
 */
package com.melrivo.android.melrivo_design_system.designsystem.components.buttons

import androidx.annotation.DrawableRes
import androidx.compose.ui.Modifier

data class IconButtonDetails(
  val modifier: Modifier = Modifier,
  @DrawableRes val iconResId: Int,
  val clickable: Boolean = true,
  val contentDescription: String? = null,
  val onClick: () -> Unit = { },
)
