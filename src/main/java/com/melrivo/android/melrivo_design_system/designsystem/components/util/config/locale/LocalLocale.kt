package com.melrivo.android.melrivo_design_system.designsystem.components.util.config.locale

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import java.util.Locale

/**
 * A CompositionLocal that provides access to the current locale.
 *
 * This allows Compose UI components to access and react to changes in the locale,
 * enabling dynamic UI localization. The `staticCompositionLocalOf` function creates a
 * CompositionLocal with a default value, which in this case is the device's
 * default locale.
 */
val LocalLocale: ProvidableCompositionLocal<Locale> = staticCompositionLocalOf { Locale.getDefault() }
