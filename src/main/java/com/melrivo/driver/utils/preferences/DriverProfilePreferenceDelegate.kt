package com.melrivo.driver.utils.preferences

import android.content.SharedPreferences
import androidx.core.content.edit
import com.google.gson.Gson
import com.melrivo.driver.data.model.trip.DriverProfile
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * Keeps a DriverProfile as Gson JSON, using the property's name as the key (as LabelPreferenceDelegate keeps a Label).
 */
class DriverProfilePreferenceDelegate(
    private val prefs: SharedPreferences,
    private val gson: Gson
) : ReadWriteProperty<Any?, DriverProfile?> {

    override fun getValue(thisRef: Any?, property: KProperty<*>): DriverProfile? =
        prefs.getString(property.name, "").takeIf { !it.isNullOrBlank() }
            ?.let { gson.fromJson(it, DriverProfile::class.java) }

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: DriverProfile?) {
        prefs.edit { putString(property.name, value?.let { gson.toJson(it) } ?: "") }
    }
}
