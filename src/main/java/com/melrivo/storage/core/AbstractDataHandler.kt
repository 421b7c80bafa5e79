/*
 * Implements DataHandler by routing each PreferenceItem subtype to the matching typed getter or
 * setter of a shared PreferenceHelperCompat. PreferenceList values are handled as whole lists
 * stored as one JSON string per key. Appending one element reads the full list, adds to it in
 * memory and writes it back. Subclasses only pass a Context; the helper is built from it on first
 * use.
 */
package com.melrivo.storage.core

import android.content.Context
import org.json.JSONException

abstract class AbstractDataHandler(context: Context) : DataHandler {
    /**
     * Lazy, so the default SharedPreferences is not opened until the first read or write. It is
     * protected so subclasses can reach the helper for calls this class does not wrap.
     */
    protected val preferenceHelper by lazy { PreferenceHelperCompat(context) }

    override fun <T> readPreference(item: PreferenceItem<T>): T {
        // This when is used as an expression, so it must cover every PreferenceItem case. For a
        // custom class item, the default is serialized to JSON before lookup. A missing key
        // therefore returns a newly decoded copy of the default, not the same instance.
        return when (item) {
            is PreferenceItem.BooleanPreference -> preferenceHelper.getBoolean(
                item.key,
                item.defaultValue
            )
            is PreferenceItem.IntPreference -> preferenceHelper.getInt(
                item.key,
                item.defaultValue
            )
            is PreferenceItem.LongPreference -> preferenceHelper.getLong(
                item.key,
                item.defaultValue
            )
            is PreferenceItem.StringPreference -> preferenceHelper.getString(
                item.key,
                item.defaultValue
            )
            is PreferenceItem.CustomClassPreference -> preferenceHelper.getObject(
                item.key,
                item.defaultValue,
                item.preferenceKClass
            )
        } as T
    }

    override fun <T : Any> savePreference(item: PreferenceItem<T>, value: T) {
        // Custom class values are not split into fields; putObject stores them as a single Gson
        // JSON string under item.key.
        when (item) {
            is PreferenceItem.BooleanPreference -> preferenceHelper.putBoolean(
                item.key,
                value as Boolean
            )
            is PreferenceItem.IntPreference -> preferenceHelper.putInt(item.key, value as Int)
            is PreferenceItem.StringPreference -> preferenceHelper.putString(
                item.key,
                value as String
            )
            is PreferenceItem.LongPreference -> preferenceHelper.putLong(
                item.key,
                value as Long
            )
            is PreferenceItem.CustomClassPreference -> preferenceHelper.putObject(
                item.key,
                value
            )
        }
    }

    @Throws(JSONException::class)
    override fun <T> addItemToPreferencesList(item: PreferenceList<T>, value: T) {
        // A missing key starts from the item's default list. With an empty default, adding "a"
        // stores ["a"]. Adding "b" next stores ["a","b"], because the whole list is rewritten each
        // time.
        val listPreferences = readListOfPreference(item).toMutableList()
        listPreferences.add(value)
        saveListOfPreference(item, listPreferences)
    }


    @Throws(JSONException::class)
    override fun <T> readListOfPreference(item: PreferenceList<T>): List<T> {
        // Throws JSONException when the value stored under the key is not a JSON array.
        return (preferenceHelper.getListOfObject(item.key, item.defaultValue, item.preferenceClass))
    }

    override fun <T> saveListOfPreference(item: PreferenceList<T>, value: List<T>) {
        preferenceHelper.putListObject(item.key, value)
    }

}
