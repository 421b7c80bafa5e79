package com.melrivo.android.melrivo_design_system.designsystem.components.bottomNavigationBar

import androidx.compose.runtime.Composable
import com.melrivo.android.melrivo_design_system.designsystem.colors.MelrivoColorScheme
import com.melrivo.android.melrivo_design_system.designsystem.components.bottomNavigationBar.internal.BranevanBottomNavigationBar
import com.melrivo.android.melrivo_design_system.designsystem.theme.MelrivoTheme

/**
 * Colors default to MelrivoTheme.colors, read at composition, so callers that pass none follow the
 * current theme.
 */
@Composable
fun BottomNavigationBar(
  list: List<BottomNavigationBarItem>,
  colors: MelrivoColorScheme = MelrivoTheme.colors
) {
  BranevanBottomNavigationBar(list, colors)
}
