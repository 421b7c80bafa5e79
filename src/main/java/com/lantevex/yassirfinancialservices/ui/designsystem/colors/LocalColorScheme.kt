/*
 * Composition local for the colour scheme; readers without a provider get the default light
 * scheme, and a new provided value recomposes everything under the provider.
 */
package com.lantevex.yassirfinancialservices.ui.designsystem.colors

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import com.lantevex.yassirfinancialservices.ui.designsystem.colors.theme.light.defaultLightColorScheme

val LocalColorScheme: ProvidableCompositionLocal<MelrivoColorScheme> = staticCompositionLocalOf { defaultLightColorScheme() }
