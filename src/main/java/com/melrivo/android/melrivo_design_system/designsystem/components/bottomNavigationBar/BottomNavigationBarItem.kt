/*
 * One entry of BottomNavigationBar's list: drawable icon, label, optional badge, enabled flag and
 * click callback.
 */
package com.melrivo.android.melrivo_design_system.designsystem.components.bottomNavigationBar

import androidx.annotation.DrawableRes

data class BottomNavigationBarItem(
  @DrawableRes val iconRes: Int,
  val text: String,
  val badgeText: String? = null,
  val isEnabled: Boolean = true,
  val onClick: () -> Unit
)
