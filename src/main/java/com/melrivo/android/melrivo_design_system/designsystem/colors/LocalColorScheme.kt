package com.melrivo.android.melrivo_design_system.designsystem.colors

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import com.melrivo.android.melrivo_design_system.designsystem.colors.theme.light.defaultLightColorScheme

/**
 * The scheme MelrivoTheme provides; outside any provider it reads the default light scheme.
 */
val LocalColorScheme: ProvidableCompositionLocal<MelrivoColorScheme> = staticCompositionLocalOf { defaultLightColorScheme() }
