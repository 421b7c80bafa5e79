/*
 * Holds the phone number argument for the pin code screen and converts it to and from a Bundle or
 * a SavedStateHandle under the key "phone". The to methods write that key and the from methods
 * read it back, so the key must stay identical on both sides. A missing key and a null value each
 * raise IllegalArgumentException rather than producing an args object.
 */
package com.melrivo.auth.prensentation.pinCode

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class PinCodeFragmentArgs(
    val phone: String
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // Writes under "phone", the key fromBundle reads. Renaming it here alone makes fromBundle
        // throw the missing-argument error.
        result.putString("phone", this.phone)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("phone", this.phone)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PinCodeFragmentArgs {
            bundle.setClassLoader(PinCodeFragmentArgs::class.java.classLoader)
            val __phone : String?
            if (bundle.containsKey("phone")) {
                __phone = bundle.getString("phone")
                if (__phone == null) {
                    throw IllegalArgumentException("Argument \"phone\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"phone\" is missing and does not have an android:defaultValue")
            }
            return PinCodeFragmentArgs(__phone)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): PinCodeFragmentArgs {
            val __phone : String?
            if (savedStateHandle.contains("phone")) {
                __phone = savedStateHandle["phone"]
                if (__phone == null) {
                    throw IllegalArgumentException("Argument \"phone\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"phone\" is missing and does not have an android:defaultValue")
            }
            return PinCodeFragmentArgs(__phone)
        }
    }
}
