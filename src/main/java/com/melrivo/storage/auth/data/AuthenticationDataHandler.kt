/*
 * Wraps the preferences DataStore that holds sign-in state: generated device id, encrypted token,
 * country ISO code and dial code. Each value has a suspend setter, a suspend getter that takes the
 * first snapshot of the data flow, and an observe function whose Flow emits again on every change.
 * A corrupt file is replaced by empty preferences. Before the first read, DataStore runs the
 * legacy shared-preferences import and then the version-1 token encryption, in that order.
 */
package com.melrivo.storage.auth.data

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.core.handlers.ReplaceFileCorruptionHandler
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.emptyPreferences
import androidx.datastore.preferences.preferencesDataStore
import com.melrivo.storage.auth.data.migration.AuthSharedPreferencesMigration
import com.melrivo.storage.auth.data.migration.DataMigrationVersion1
import com.melrivo.storage.util.decryptOrNull
import com.melrivo.storage.util.encryptOrNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

private const val FILE_NAME = "auth_settings"
/**
 * Also used by the version-1 migration to encrypt the token; the handler passes the same text as a
 * literal, so both must stay equal or stored tokens stop decrypting.
 */
const val KEY_ALIAS = "auth_key_alias"

/**
 * The order of the list matters: the import writes the token in plain text, and the version-1
 * migration that follows encrypts it.
 */
internal val Context.authDataStore: DataStore<Preferences> by preferencesDataStore(
    name = FILE_NAME,
    corruptionHandler = ReplaceFileCorruptionHandler { _ ->
        emptyPreferences()
    },
    produceMigrations = { ctx ->
        listOf(
            AuthSharedPreferencesMigration.createMigration(ctx),
            DataMigrationVersion1,
        )
    },
)

class AuthenticationDataHandler(private val context: Context) {
    // Returns null when the key has never been written, and reads once instead of observing.
    private suspend fun <T> Preferences.Key<T>.get(): T? {
        return context.authDataStore.data.map { it[this@get] }.first()
    }

    private suspend fun <T> Preferences.Key<T>.put(value: T) {
        context.authDataStore.edit {
            it[this@put] = value
        }
    }

    // Runs all changes made by body in a single edit, so a write and a remove commit together.
    private suspend fun updateData(body: (MutablePreferences) -> Unit) {
        context.authDataStore.edit {
            body(it)
        }
    }

    suspend fun setGeneratedDeviceId(generatedDeviceId: String) {
        AuthPreferenceKeys.generatedIDKey.put(generatedDeviceId)
    }

    suspend fun getGeneratedDeviceId(): String? {
        return AuthPreferenceKeys.generatedIDKey.get()
    }

    fun observeGeneratedDeviceId() =
        context.authDataStore.data.map { it[AuthPreferenceKeys.generatedIDKey] }

    // The token is stored encrypted; if encryption fails, any stored token is removed.
    suspend fun setToken(token: String) {
        updateData { pref ->
            token.encryptOrNull("auth_key_alias")?.let {
                pref[AuthPreferenceKeys.userTokenKey] = it
            } ?: pref.remove(AuthPreferenceKeys.userTokenKey)
        }
    }

    suspend fun getToken(): String? {
        // Returns null when no token is stored or when decryption fails.
        return AuthPreferenceKeys.userTokenKey.get()?.decryptOrNull("auth_key_alias")
    }

    fun observeToken() = context.authDataStore.data.map {
        it[AuthPreferenceKeys.userTokenKey]?.decryptOrNull("auth_key_alias")
    }

    suspend fun setCountryCodeAlpha2(isoCode: String) {
        AuthPreferenceKeys.countryCodeKey.put(isoCode)
    }

    suspend fun getCountryCodeAlpha2(): String? {
        return AuthPreferenceKeys.countryCodeKey.get()
    }

    fun observeCountryCodeAlpha2() =
        context.authDataStore.data.map { it[AuthPreferenceKeys.countryCodeKey] }

    suspend fun setPhoneIndicator(phoneIndicator: String) {
        AuthPreferenceKeys.countryDialCodeKey.put(phoneIndicator)
    }

    suspend fun getPhoneIndicator(): String? {
        return AuthPreferenceKeys.countryDialCodeKey.get()
    }

    fun observePhoneIndicator() =
        context.authDataStore.data.map { it[AuthPreferenceKeys.countryDialCodeKey] }

    // Logged in only if the token decrypts to a non-blank value; an empty migrated token or a
    // failed decryption both count as logged out.
    suspend fun isLoggedIn(): Boolean {
        val token = AuthPreferenceKeys.userTokenKey.get()?.decryptOrNull("auth_key_alias")
        return token.isNullOrBlank().not()
    }

    // Applies the same rule as isLoggedIn to each emitted snapshot.
    fun observeIsLoggedIn() = context.authDataStore.data.map { pref ->
        val token = pref[AuthPreferenceKeys.userTokenKey]?.decryptOrNull("auth_key_alias")
        token.isNullOrBlank().not()
    }

    // Removes only the token, ISO code and dial code; the device id, user id, phone, trusted flag
    // and version stay.
    suspend fun clear() {
        context.authDataStore.edit { preferences ->
            preferences.remove(AuthPreferenceKeys.userTokenKey)
            preferences.remove(AuthPreferenceKeys.countryCodeKey)
            preferences.remove(AuthPreferenceKeys.countryDialCodeKey)
        }
    }
}
