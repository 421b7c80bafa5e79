package com.melrivo.storage.auth.data

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.core.handlers.ReplaceFileCorruptionHandler
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.emptyPreferences
import androidx.datastore.preferences.preferencesDataStore
import com.melrivo.storage.auth.data.migration.AuthSharedPreferencesMigration
import com.melrivo.storage.auth.data.migration.DataMigrationVersion1

private const val FILE_NAME = "auth_settings"
const val KEY_ALIAS = "auth_key_alias"

/**
 * DataStore runs migrations in list order, so imported SharedPreferences values exist before
 * DataMigrationVersion1 encrypts the token. A corrupt file is replaced with empty preferences,
 * dropping stored credentials.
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
