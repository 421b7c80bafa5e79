package com.melrivo.driver.utils.multilanguage

import android.app.Application
import android.content.Context
import com.melrivo.driver.utils.multilanguage.store.LocaleStore
import com.melrivo.driver.utils.multilanguage.store.PreferenceLocaleStore
import java.util.Locale

/**
 * Keeps the app's chosen language: stores it and applies it to the contexts it is given, and again
 * to the application after each configuration change once [init] has run.
 */
class MelrivoMultiLanguage private constructor(
    private val updateLocaleDelegate: UpdateLocaleDelegate = UpdateLocaleDelegate()
) {
    private var localeStore: LocaleStore? = null

    private fun store(context: Context): LocaleStore =
        localeStore ?: PreferenceLocaleStore(context.applicationContext ?: context).also { localeStore = it }

    /** Applies the stored language to the application and follows configuration changes. */
    fun init(application: Application, store: LocaleStore = store(application)) {
        localeStore = store
        application.registerComponentCallbacks(MelrivoApplicationCallbacks {
            if (!store.isFollowingSystemLocale) updateLocaleDelegate.applyLocale(application, store.locale)
        })
        if (!store.isFollowingSystemLocale) updateLocaleDelegate.applyLocale(application, store.locale)
    }

    /** Stores [language] (e.g. "en", "fr", "ar") as the app's language and applies it to [context]. */
    fun setLocale(context: Context, language: String) {
        val store = store(context)
        val locale = Locale(language)
        store.setFollowSystemLocale(false)
        store.persistLocale(locale)
        updateLocaleDelegate.applyLocale(context, locale)
    }

    companion object {
        @Volatile
        private var instance: MelrivoMultiLanguage? = null

        fun getInstance(): MelrivoMultiLanguage =
            instance ?: synchronized(this) { instance ?: MelrivoMultiLanguage().also { instance = it } }
    }
}
