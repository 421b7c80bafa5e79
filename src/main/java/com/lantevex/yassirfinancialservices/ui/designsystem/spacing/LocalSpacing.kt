/*
 * Composition local for spacing; readers without a provider get a new default MelrivoSpacing.
 */
package com.lantevex.yassirfinancialservices.ui.designsystem.spacing

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf

val LocalSpacing: ProvidableCompositionLocal<MelrivoSpacing> = staticCompositionLocalOf { MelrivoSpacing() }
