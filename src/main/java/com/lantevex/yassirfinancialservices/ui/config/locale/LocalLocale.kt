package com.lantevex.yassirfinancialservices.ui.config.locale

import androidx.compose.runtime.staticCompositionLocalOf

import java.util.Locale

/**
 * The language locale to use in Localized components.
 *
 * Default value: [Locale.getDefault].
 */
val LocalLocale = staticCompositionLocalOf<Locale> { Locale.getDefault() }
