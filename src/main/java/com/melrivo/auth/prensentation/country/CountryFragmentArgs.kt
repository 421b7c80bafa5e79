/*
 * Carries the one required Int argument, "country_flag", to the country screen, and writes it to
 * or reads it from a Bundle or a SavedStateHandle under that same key. Both factories throw
 * IllegalArgumentException when the key is absent. The phone-number screen's directions put this
 * same key in their Bundle.
 */
package com.melrivo.auth.prensentation.country

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class CountryFragmentArgs(
  val countryFlag: Int
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putInt("country_flag", this.countryFlag)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("country_flag", this.countryFlag)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): CountryFragmentArgs {
      bundle.setClassLoader(CountryFragmentArgs::class.java.classLoader)
      val __countryFlag : Int
      // A missing key throws here rather than letting getInt return 0, because no default value is
      // declared.
      if (bundle.containsKey("country_flag")) {
        __countryFlag = bundle.getInt("country_flag")
      } else {
        throw IllegalArgumentException("Required argument \"country_flag\" is missing and does not have an android:defaultValue")
      }
      return CountryFragmentArgs(__countryFlag)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): CountryFragmentArgs {
      val __countryFlag : Int?
      if (savedStateHandle.contains("country_flag")) {
        __countryFlag = savedStateHandle["country_flag"]
        // The handle can hold an explicit null under the key, and an Int argument rejects that.
        if (__countryFlag == null) {
          throw IllegalArgumentException("Argument \"country_flag\" of type integer does not support null values")
        }
      } else {
        throw IllegalArgumentException("Required argument \"country_flag\" is missing and does not have an android:defaultValue")
      }
      return CountryFragmentArgs(__countryFlag)
    }
  }
}
