/*
 * Chooses the item style from the enabled flag: default tokens when true, disabled otherwise.
 */
package com.melrivo.android.melrivo_design_system.designsystem.components.selectorsListItem.internal

internal fun getSelectorsListItemStyle(
    enabled: Boolean,
): SelectorsListItemStyle  = if (enabled) SelectorsListItemTokens.default else SelectorsListItemTokens.disabled
