/*
 * Declares the two Preferences DataStores as Context extensions, each backed by its own named
 * file. The delegate gives one shared instance per file for the whole process.
 */
@file:JvmName("AppDataHandlerKt")

package com.melrivo.storage.application.data

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStore

private const val ROOT_DETECTION_FILE_NAME = "root_detection"
private const val UPDATE_SETTINGS_FILE_NAME = "update_settings"

internal val Context.updateDataStore: DataStore<Preferences> by preferencesDataStore(
    name = UPDATE_SETTINGS_FILE_NAME
)

internal val Context.rootDetectionDataStore: DataStore<Preferences> by preferencesDataStore(
    name = ROOT_DETECTION_FILE_NAME
)
