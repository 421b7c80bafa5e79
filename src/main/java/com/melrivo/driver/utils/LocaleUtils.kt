/*
 * Compose helpers and plain functions that choose layout direction, text alignment and localized
 * strings from the current language, and switch the app language. Direction helpers all end in
 * forcedDirection, which supplies LocalLayoutDirection to the wrapped content. SetLanguage acts
 * only when the locale differs and then always notifies MelrivoMultiLanguage.
 */
package com.melrivo.driver.utils

import android.content.Context
import android.content.res.Resources
import android.os.Build
import androidx.appcompat.app.AppCompatDelegate
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.LayoutDirection
import androidx.core.os.LocaleListCompat
import com.melrivo.driver.R
import com.melrivo.driver.data.model.common.Label
import com.melrivo.driver.utils.multilanguage.MelrivoMultiLanguage
import java.util.Locale

@Composable
fun setLocaleDirection(content: @Composable () -> Unit) {
    val direction =
        if (isRTLDirection()) LayoutDirection.Rtl else LayoutDirection.Ltr
    forcedDirection(direction, content)
}

@Composable
fun forcedLTRDirection(content: @Composable () -> Unit) {
    forcedDirection(LayoutDirection.Ltr, content)
}

@Composable
fun forcedDirection(direction: LayoutDirection, content: @Composable () -> Unit) {
    CompositionLocalProvider(
        LocalLayoutDirection provides direction,
        content = content
    )
}

@Composable
fun isRTLDirection() =
    LocalConfiguration.current.layoutDirection == LayoutDirection.Rtl.ordinal

@Composable
internal fun textAlignByDirection() = if (isRTLDirection()) TextAlign.End else TextAlign.Start

/**
 * An unrecognized language falls back to en, and a null pick becomes default; for example,
 * language "de" with en = null returns "".
 */
@Composable
internal fun getStringAccordingToLocale(
    en: String?,
    fr: String?,
    ar: String?,
    default: String = ""
) =
    when (LocalConfiguration.current.locale.language) {
        "en" -> en
        "fr" -> fr
        "ar" -> ar
        else -> en
    } ?: default

/**
 * Unlike the overload above, an unrecognized language returns default rather than the English
 * text.
 */
@Composable
internal fun getStringAccordingToLocale(
    label: Label?,
    default: String = ""
) =
    when (LocalConfiguration.current.locale.language) {
        "en" -> label?.en
        "fr" -> label?.fr
        "ar" -> label?.ar
        else -> default
    } ?: default

/**
 * Any language string that matches neither the English nor the Arabic resource maps to "fr".
 */
fun getLocaleCodeFromLang(context: Context, language: String): String {
    return when (language) {
        context.getString(R.string.english) -> "en"
        context.getString(R.string.arabic) -> "ar"
        else -> "fr"
    }
}

fun getSystemLocale(): String {
    // From API 24 the first entry of the system locale list is used, which is the highest-priority
    // locale.
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
        Resources.getSystem().configuration.locales.get(0).language
    } else {
        Resources.getSystem().configuration.locale.language
    }
}

@Composable
fun SetLanguage(localeCode: String) {
    val locale = Locale(localeCode)
    val configuration = LocalConfiguration.current

    // Locale equality includes country, so a configuration of en_US does not equal Locale("en")
    // and the locale is applied again.
    if (configuration.locale != locale) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            AppCompatDelegate.setApplicationLocales(LocaleListCompat.forLanguageTags(localeCode))
            MelrivoMultiLanguage.getInstance().setLocale(LocalContext.current, localeCode)
        } else {
            // Before API 33 the JVM default and the resources configuration are updated directly.
            Locale.setDefault(locale)
            configuration.setLocale(locale)
            val resources = LocalContext.current.resources
            resources.updateConfiguration(configuration, resources.displayMetrics)
            MelrivoMultiLanguage.getInstance().setLocale(LocalContext.current, localeCode)
        }
    }
}

fun getStringAccordingToLanguage(
    en: String?,
    fr: String?,
    ar: String?
): String {
    // Reads the device's system locale, so the result can differ from the language chosen through
    // SetLanguage.
    val language = getSystemLocale()
    return when (language) {
        "en" -> en
        "fr" -> fr
        "ar" -> ar
        else -> en
    } ?: ""
}
