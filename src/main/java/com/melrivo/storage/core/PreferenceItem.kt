/*
 * Describes typed SharedPreferences entries as a sealed hierarchy, with one data class per stored
 * type. Each class pairs a key with the value used when that key is absent. Because the class is
 * sealed, a when over PreferenceItem can cover every case without an else.
 */
package com.melrivo.storage.core

/**
 * A typed SharedPreferences entry: its key and the value read when the key is absent.
 */
sealed class PreferenceItem<T> {
    abstract val key: String

    data class BooleanPreference(override val key: String, val defaultValue: Boolean) :
        PreferenceItem<Boolean>()

    data class IntPreference(override val key: String, val defaultValue: Int) :
        PreferenceItem<Int>()

    data class LongPreference(override val key: String, val defaultValue: Long) :
        PreferenceItem<Long>()

    data class StringPreference(override val key: String, val defaultValue: String) :
        PreferenceItem<String>()

    /**
     * T & Any keeps the default non-null even when T is nullable. preferenceKClass supplies the
     * class at run time, because T is erased.
     */
    data class CustomClassPreference<T>(
        override val key: String,
        val defaultValue: T & Any,
        val preferenceKClass: Class<T>,
    ) : PreferenceItem<T>()
}
