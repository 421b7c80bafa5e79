/*
 * Base for numbered auth DataStore migrations. A migration runs only while the stored version,
 * counted as 0 when absent, is below its own. After doMigrate it writes its version, so it runs
 * only once.
 */
package com.melrivo.storage.auth.data.migration

import androidx.datastore.core.DataMigration
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import com.melrivo.storage.auth.data.AuthPreferenceKeys

sealed class DataMigrationVersion : DataMigration<Preferences> {
    abstract val version: UInt

    abstract fun doMigrate(preferences: MutablePreferences)

    override suspend fun shouldMigrate(currentData: Preferences): Boolean =
        (currentData[AuthPreferenceKeys.versionKey] ?: 0).toUInt() < version

    override suspend fun migrate(currentData: Preferences): Preferences {
        val mutablePreferences = currentData.toMutablePreferences()
        doMigrate(mutablePreferences)
        // Recording the version is what makes shouldMigrate false next time: a stored 0 with
        // version 1 runs the migration and writes 1.
        mutablePreferences[AuthPreferenceKeys.versionKey] = version.toInt()
        return mutablePreferences.toPreferences()
    }

    override suspend fun cleanUp() {
        // no-op
    }
}
