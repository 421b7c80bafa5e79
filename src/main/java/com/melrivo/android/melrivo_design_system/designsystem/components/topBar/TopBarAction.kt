/*
 * Describes one top bar action as a drawable resource and its click handler.
 */
package com.melrivo.android.melrivo_design_system.designsystem.components.topBar

data class TopBarAction(
  val iconRes: Int, // drawable resId
  val onClick: () -> Unit,
)
