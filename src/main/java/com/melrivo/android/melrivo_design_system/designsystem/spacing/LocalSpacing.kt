/*
 * Provides the spacing scale to composition; with no provider above, it yields a default
 * MelrivoSpacing.
 */
package com.melrivo.android.melrivo_design_system.designsystem.spacing

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf

val LocalSpacing: ProvidableCompositionLocal<MelrivoSpacing> = staticCompositionLocalOf { MelrivoSpacing() }
