/*
 * Imports the legacy shared preferences file, named after the app package, into the auth
 * DataStore. The migration parses two JSON strings with Gson, user credentials and country data,
 * and copies their fields to the matching keys, turning null strings into empty strings and a null
 * trusted flag into false. Each parse runs in its own try, so one bad entry does not stop the
 * other. The token is written in plain text here and is encrypted by the version-1 migration that
 * runs next.
 */
package com.melrivo.storage.auth.data.migration

import android.content.Context
import androidx.datastore.migrations.SharedPreferencesMigration
import androidx.datastore.migrations.SharedPreferencesView
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import com.google.gson.Gson
import com.melrivo.storage.auth.data.AuthPreferenceKeys
import com.melrivo.storage.auth.model.CountryData
import com.melrivo.storage.auth.model.UserCredentialsData

/**
 * The private constructor means only the companion functions are used.
 */
class AuthSharedPreferencesMigration private constructor() {
    companion object {
        private const val USER_CREDENTIALS = "userCredentials"

        internal fun migrateUserCredentials(
            mutablePreferences: MutablePreferences,
            userCredentialsData: UserCredentialsData,
        ) {
            // A missing field is stored as "" rather than left absent, so later reads see an empty
            // value instead of null.
            mutablePreferences[AuthPreferenceKeys.userIdKey] = userCredentialsData.userID.orEmpty()
            mutablePreferences[AuthPreferenceKeys.userTokenKey] = userCredentialsData.token.orEmpty()
            mutablePreferences[AuthPreferenceKeys.userPhoneKey] = userCredentialsData.phoneNumber.orEmpty()
            mutablePreferences[AuthPreferenceKeys.trustedDeviceKey] = userCredentialsData.trustedDevice ?: false
        }

        internal fun migrateCountryData(
            mutablePreferences: MutablePreferences,
            countryData: CountryData,
        ) {
            mutablePreferences[AuthPreferenceKeys.countryDialCodeKey] = countryData.phoneIndicator.orEmpty()
            mutablePreferences[AuthPreferenceKeys.countryCodeKey] = countryData.isoCode.orEmpty()
        }

        /**
         * Starts from the current DataStore contents, so keys already present and not touched by
         * the parsed data are kept.
         */
        fun createMigration(context: Context) =
            SharedPreferencesMigration(context, context.packageName, migrate = { view, currentData: Preferences ->
                val gson = Gson()
                val mutablePreferences = currentData.toMutablePreferences()
                try {
                    // A missing or unparseable entry throws and skips only its own write.
                    migrateUserCredentials(mutablePreferences, parseUserCredentialsData(view, gson))
                } catch (_: Exception) {
                    // Failed to parse the old JSON, leave it out.
                }
                try {
                    // Runs even when the credentials step failed, since it has its own try.
                    migrateCountryData(mutablePreferences, parseCountryData(view, gson))
                } catch (_: Exception) {
                    // Failed to parse the old JSON, leave it out.
                }
                mutablePreferences.toPreferences()
            })

        /**
         * Reads the credentials JSON stored under USER_CREDENTIALS.
         */
        internal fun parseUserCredentialsData(sharedPrefs: SharedPreferencesView, gson: Gson): UserCredentialsData =
            gson.fromJson(sharedPrefs.getString(USER_CREDENTIALS, null), UserCredentialsData::class.java)

        /**
         * The country JSON is stored under the same name as the ISO code key, iso_code.
         */
        internal fun parseCountryData(sharedPrefs: SharedPreferencesView, gson: Gson): CountryData =
            gson.fromJson(sharedPrefs.getString(AuthPreferenceKeys.ISO_CODE, null), CountryData::class.java)
    }
}
