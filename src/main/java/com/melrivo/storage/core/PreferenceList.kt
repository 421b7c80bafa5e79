/*
 * Describes a stored list: its key, its fallback list, and the element class used for decoding.
 */
package com.melrivo.storage.core

class PreferenceList<T>(
    val key: String,
    val defaultValue: List<T>,
    val preferenceClass: Class<T>
)
