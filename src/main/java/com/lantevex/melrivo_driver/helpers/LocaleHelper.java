/*
 * Stores a language code under one shared-preferences key and applies it. setLocale writes the
 * code, changes the process default Locale, updates the context's Resources in place and returns a
 * context built from the new configuration. onAttach reapplies the stored code.
 */
package com.lantevex.melrivo_driver.helpers;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.preference.PreferenceManager;

import java.util.Locale;

/**
 * Keeps the language chosen from JavaScript and applies it to a context's resources.
 */
public class LocaleHelper {
    /**
     * The preference key shared by setLocale and getPersistedLanguage.
     */
    private static final String SELECTED_LANGUAGE = "Locale.Helper.Selected.Language";

    /** Wraps a base context so it uses the stored language (the device's when none is stored). */
    public static Context onAttach(Context context) {
        // With nothing stored, the device language (for example fr) is used, and setLocale then
        // writes it back.
        String language = getPersistedLanguage(context, Locale.getDefault().getLanguage());
        return setLocale(context, language);
    }

    public static Context setLocale(Context context, String language) {
        PreferenceManager.getDefaultSharedPreferences(context).edit().putString(SELECTED_LANGUAGE, language).apply();
        Locale locale = new Locale(language);
        Locale.setDefault(locale);
        Resources resources = context.getResources();
        Configuration configuration = new Configuration(resources.getConfiguration());
        configuration.setLocale(locale);
        // Layout direction follows the locale, so a right-to-left language such as ar flips
        // layouts.
        configuration.setLayoutDirection(locale);
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
        return context.createConfigurationContext(configuration);
    }

    private static String getPersistedLanguage(Context context, String defaultLanguage) {
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
        return preferences.getString(SELECTED_LANGUAGE, defaultLanguage);
    }
}
