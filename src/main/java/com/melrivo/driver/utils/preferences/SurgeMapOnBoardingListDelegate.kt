/*
 * Property delegate that keeps a list of strings as a Gson JSON array under the property's name.
 * An empty list is stored as an empty string instead of "[]", and reading turns that string, a
 * blank one or a missing key back into an empty list, never null.
 */
package com.melrivo.driver.utils.preferences

import android.content.SharedPreferences
import androidx.core.content.edit
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

class SurgeMapOnBoardingListDelegate(
    private val prefs: SharedPreferences,
    private val gson: Gson
) : ReadWriteProperty<Any?, List<String>> {
    override fun getValue(thisRef: Any?, property: KProperty<*>): List<String> {
        // The anonymous TypeToken keeps the List<String> element type, which a plain class literal
        // would lose to erasure.
        return prefs.getString(property.name, "").takeIf { !it.isNullOrBlank() }
            ?.let { gson.fromJson<List<String>>(it, object : TypeToken<List<String>>() {}.type)!! } ?: emptyList()
    }

    override fun setValue(
        thisRef: Any?,
        property: KProperty<*>,
        value: List<String>,
    ) {
        if (value.isNotEmpty()) {
            prefs.edit {
                putString(property.name, gson.toJson(value))
            }
        } else {
            prefs.edit {
                putString(property.name, "")
            }
        }
    }
}
