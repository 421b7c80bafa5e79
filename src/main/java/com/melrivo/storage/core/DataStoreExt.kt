/*
 * Suspending shortcuts over a Preferences DataStore. get takes the first emitted snapshot and
 * returns null for an absent key. put writes one key in a single edit transaction.
 */
package com.melrivo.storage.core

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

suspend inline fun <reified T> DataStore<Preferences>.get(key: Preferences.Key<T>): T? {
    return this.data.map { it[key] }.first()
}

suspend inline fun <reified T : Any> DataStore<Preferences>.put(key: Preferences.Key<T>, value: T) {
    this.edit {
        it[key] = value
    }
}
