/*
 * Property delegate that stores a Label as Gson JSON under the property's name in the given
 * SharedPreferences. A null value is written as an empty string instead of removing the key, and a
 * missing, empty or blank entry reads back as null.
 */
package com.melrivo.driver.utils.preferences

import android.content.SharedPreferences
import androidx.core.content.edit
import com.google.gson.Gson
import com.melrivo.driver.data.model.common.Label
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

class LabelPreferenceDelegate(
    private val prefs: SharedPreferences,
    private val gson: Gson
) : ReadWriteProperty<Any?, Label?> {

    override fun getValue(thisRef: Any?, property: KProperty<*>): Label? {
        // Gson throws on malformed JSON here, and nothing catches it.
        return prefs.getString(property.name, "").takeIf { !it.isNullOrBlank() }
            ?.let { gson.fromJson(it, Label::class.java) }
    }

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: Label?) {
        if (value != null) {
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
