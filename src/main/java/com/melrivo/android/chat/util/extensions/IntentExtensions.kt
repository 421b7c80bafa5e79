/*
 * Reads a Serializable extra as type T, using the typed lookup on API 33 and later and an
 * unchecked cast on older versions.
 */
package com.melrivo.android.chat.util.extensions

import android.content.Intent
import android.os.Build

import java.io.Serializable

inline fun <reified T : Serializable> Intent.getSerializable(key: String): T? {
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        getSerializableExtra(key, T::class.java)
    }else{
        getSerializableExtra(key) as T?
    }
}
