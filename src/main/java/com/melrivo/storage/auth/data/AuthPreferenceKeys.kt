/*
 * Typed DataStore keys for the authentication store, built from private raw names; only the ISO
 * code name is public, because the legacy shared-preferences import also uses it as the name of a
 * stored JSON entry.
 */
package com.melrivo.storage.auth.data

import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey

object AuthPreferenceKeys {
    private const val COUNTRY_DIAL_CODE = "country_dial_code"
    private const val USER_TOKEN = "user_token"
    private const val USER_ID = "user_id"
    private const val USER_PHONE = "user_phone"
    private const val GENERATED_DEVICE_ID = "generated_device_id"
    private const val USER_TRUSTED_DEVICE = "trusted_device"
    const val ISO_CODE = "iso_code"
    private const val VERSION = "version"

    val userTokenKey = stringPreferencesKey(USER_TOKEN)
    val userIdKey = stringPreferencesKey(USER_ID)
    val userPhoneKey = stringPreferencesKey(USER_PHONE)
    val generatedIDKey = stringPreferencesKey(GENERATED_DEVICE_ID)
    val trustedDeviceKey = booleanPreferencesKey(USER_TRUSTED_DEVICE)
    val countryDialCodeKey = stringPreferencesKey(COUNTRY_DIAL_CODE)
    val countryCodeKey = stringPreferencesKey(ISO_CODE)
    /**
     * Stores the schema version as an Int; the versioned migrations read it, where a missing value
     * counts as 0, and write it back after they run.
     */
    val versionKey = intPreferencesKey(VERSION)
}
