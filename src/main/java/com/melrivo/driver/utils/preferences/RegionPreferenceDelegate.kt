/*
 * Property delegate that saves a RegionModel as Gson JSON under the property's name. Writing null
 * stores an empty string, and the key stays present. Reading treats a missing, empty or blank
 * entry as no region and returns null.
 */
package com.melrivo.driver.utils.preferences

import android.content.SharedPreferences
import androidx.core.content.edit
import com.google.gson.Gson
import com.melrivo.driver.data.model.RegionModel
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

class RegionPreferenceDelegate(
    private val prefs: SharedPreferences,
    private val gson: Gson
) : ReadWriteProperty<Any?, RegionModel?> {
    override fun getValue(thisRef: Any?, property: KProperty<*>): RegionModel? {
        // Malformed stored JSON makes Gson throw from this getter.
        return prefs.getString(property.name, "").takeIf { !it.isNullOrBlank() }
            ?.let { gson.fromJson(it, RegionModel::class.java) }
    }

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: RegionModel?) {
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
