/*
 * Backs LocaleStore with two entries, a language tag and a follow-system flag; writes go through
 * apply, so reads see them at once while saving to disk happens later.
 */
package com.melrivo.driver.utils.multilanguage.store

import android.content.Context
import java.util.Locale

/**
 * Keeps the chosen locale in its own preferences file; with nothing stored it follows the system
 * locale.
 */
class PreferenceLocaleStore(context: Context) : LocaleStore {
    private val prefs = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE)

    override val locale: Locale
        get() = prefs.getString(LANGUAGE_KEY, null)?.let { Locale.forLanguageTag(it) } ?: Locale.getDefault()

    override val isFollowingSystemLocale: Boolean
        get() = prefs.getBoolean(FOLLOW_SYSTEM_KEY, true)

    override fun setFollowSystemLocale(value: Boolean) {
        prefs.edit().putBoolean(FOLLOW_SYSTEM_KEY, value).apply()
    }

    override fun persistLocale(locale: Locale) {
        // Stored as a language tag so that forLanguageTag in locale reads back the same locale;
        // Locale("fr") round-trips as "fr".
        prefs.edit().putString(LANGUAGE_KEY, locale.toLanguageTag()).apply()
    }

    private companion object {
        const val PREFERENCES_NAME = "melrivo_multi_language"
        const val LANGUAGE_KEY = "language"
        const val FOLLOW_SYSTEM_KEY = "follow_system_locale"
    }
}
