/*
 * Reads the locale from composition: one from the LocalLocale provider, the other from the current
 * Android configuration.
 */
package com.lantevex.yassirfinancialservices.ui.config.locale

import android.os.Build
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.ui.platform.LocalConfiguration
import java.util.Locale

@ReadOnlyComposable
@Composable
fun currentLocale(): Locale = LocalLocale.current

@Suppress("DEPRECATION")
@ReadOnlyComposable
@Composable
fun currentConfigurationLocale(): Locale {
    val configuration = LocalConfiguration.current
    // Configuration.locales needs API 24; older releases fall back to the deprecated locale field.
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
        configuration.locales[0]
    } else {
        configuration.locale
    }
}
