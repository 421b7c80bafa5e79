package com.melrivo.driver.utils.multilanguage

import android.content.Context
import android.content.res.Configuration
import android.os.Build.VERSION_CODES
import android.os.LocaleList
import androidx.annotation.RequiresApi
import com.melrivo.driver.utils.extensions.getLocaleCompat
import com.melrivo.driver.utils.extensions.isAtLeastSdkVersion
import java.util.Locale

/**
 * A class responsible for updating a Context with a new locale.
 *
 * See the [updateResources] method for details on how updates are performed.
 */
class UpdateLocaleDelegate {

    /**
     * Sets the provided `locale` to the base application and the [context],
     * if it differs from the base application.
     */
    internal fun applyLocale(context: Context, locale: Locale) {
        // The application context is updated only when it is a different object, so it is never
        // updated twice.
        updateResources(context, locale)

        val applicationContext = context.applicationContext
        if (applicationContext !== context) {
            updateResources(applicationContext, locale)
        }
    }

    /**
     * Sets the provided `locale` as the default and, if the current configuration
     * uses another locale, updates the resources with a new `Configuration`.
     * On Android API 24 and above the provided `locale` is put first,
     * followed by the existing default locales.
     *
     */
    private fun updateResources(context: Context, locale: Locale): Unit = with(context) {
        // Set even when the configuration already matches, so locale-dependent formatting follows
        // the new locale.
        Locale.setDefault(locale)
        val resources = resources
        val configuration = resources.configuration
        if (configuration.getLocaleCompat() == locale) return

        // Works on a copy, so the live configuration changes only through updateConfiguration.
        val newConfiguration = Configuration(resources.configuration).apply {
            when {
                VERSION_CODES.N.isAtLeastSdkVersion() -> setLocaleForApi24(locale)
                VERSION_CODES.JELLY_BEAN_MR1.isAtLeastSdkVersion() -> setLocale(locale)
                else -> {
                    @Suppress("DEPRECATION")
                    this.locale = locale
                }
            }
        }
        resources.updateConfiguration(newConfiguration, resources.displayMetrics)
    }

    @RequiresApi(VERSION_CODES.N)
    private fun Configuration.setLocaleForApi24(locale: Locale) {
        // A linked set keeps order and drops repeats, e.g. "fr" with defaults [en, fr] gives [fr,
        // en]. LocaleList rejects duplicates.
        val set = linkedSetOf(locale)

        // bring the target locale to the front of the list
        val defaultLocales = LocaleList.getDefault()
        set.addAll(List(defaultLocales.size()) { defaultLocales.get(it) })

        setLocales(LocaleList(*set.toTypedArray()))
    }
}
