/*
 * Contract for typed preference storage. Single values are addressed by PreferenceItem and lists
 * by PreferenceList. Adding one item appends it to the stored list.
 */
package com.melrivo.storage.core

import org.json.JSONException

interface DataHandler {
    fun <T> readPreference(item: PreferenceItem<T>): T
    fun <T : Any> savePreference(item: PreferenceItem<T>, value: T)
    @Throws(JSONException::class)
    fun <T> readListOfPreference(item: PreferenceList<T>): List<T>
    fun <T> saveListOfPreference(item: PreferenceList<T>, value: List<T>)
    @Throws(JSONException::class)
    fun <T> addItemToPreferencesList(item: PreferenceList<T>, value: T)

}
