package com.melrivo.android.melrivo_design_system.designsystem.components.util.config.locale

import android.os.Build
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.ui.platform.LocalConfiguration
import java.util.Locale

/**
 * Function to get the current locale from the LocalLocale composition local.
 *
 * @return The current [Locale] from the [LocalLocale].
 */
@Composable
@ReadOnlyComposable
fun currentLocale(): Locale {
    return LocalLocale.current
}

/**
 * Function to get the current locale from the LocalConfiguration.
 * Will use the first locale from the LocaleList if available.
 *
 * @return The current [Locale] from the [LocalConfiguration].
 */
@Composable
@ReadOnlyComposable
fun currentConfigurationLocale(): Locale {
    val configuration = LocalConfiguration.current
    // Configuration.locales exists only from API 24 (N); older devices fall back to the single
    // locale field.
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
        // Index 0 is the user's top-priority locale in the list.
        configuration.locales.get(0)
    } else {
        configuration.locale
    }
}
