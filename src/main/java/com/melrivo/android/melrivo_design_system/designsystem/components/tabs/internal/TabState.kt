/*
 * The four visual states a tab can have when its colors are chosen.
 */
package com.melrivo.android.melrivo_design_system.designsystem.components.tabs.internal

internal enum class TabState { Default, Pressed, Active, Disabled }
