/*
 * Turns SharedPreferences into Kotlin property delegates: each typed factory gives delegate its
 * get and put call, and the delegate reads on every get and writes on every set, holding no value
 * in memory itself.
 */
package com.melrivo.driver.utils.extensions

import android.content.SharedPreferences
import androidx.core.content.edit
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * Preference delegates keyed by the property's name; a key never written reads as [defaultValue].
 */
fun SharedPreferences.string(defaultValue: String = ""): ReadWriteProperty<Any, String> =
    delegate(defaultValue, { key, default -> getString(key, default) ?: default }, { key, value -> putString(key, value) })

fun SharedPreferences.boolean(defaultValue: Boolean = false): ReadWriteProperty<Any, Boolean> =
    delegate(defaultValue, { key, default -> getBoolean(key, default) }, { key, value -> putBoolean(key, value) })

fun SharedPreferences.int(defaultValue: Int = 0): ReadWriteProperty<Any, Int> =
    delegate(defaultValue, { key, default -> getInt(key, default) }, { key, value -> putInt(key, value) })

fun SharedPreferences.long(defaultValue: Long = 0L): ReadWriteProperty<Any, Long> =
    delegate(defaultValue, { key, default -> getLong(key, default) }, { key, value -> putLong(key, value) })

private fun <T> SharedPreferences.delegate(
    defaultValue: T,
    read: SharedPreferences.(String, T) -> T,
    write: SharedPreferences.Editor.(String, T) -> SharedPreferences.Editor
): ReadWriteProperty<Any, T> = object : ReadWriteProperty<Any, T> {
    // The key is property.name alone, so renaming a property loses its stored value, and two
    // same-named properties on one preferences object share a key.
    override fun getValue(thisRef: Any, property: KProperty<*>): T = read(property.name, defaultValue)

    override fun setValue(thisRef: Any, property: KProperty<*>, value: T) {
        // With its default commit=false, edit applies, so the next get sees the value at once
        // while the disk write finishes later.
        edit { write(property.name, value) }
    }
}
