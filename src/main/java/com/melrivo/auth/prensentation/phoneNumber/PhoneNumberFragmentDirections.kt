/*
 * Builds the navigation requests that leave the phone-number screen: one to the country screen
 * with an Int flag, and one to the PIN-code screen with the phone string. The companion factories
 * hand out only NavDirections, so the data classes stay private. Each class builds a new Bundle
 * every time arguments is read.
 */
package com.melrivo.auth.prensentation.phoneNumber

import android.os.Bundle
import androidx.navigation.NavDirections
import com.melrivo.auth.R

class PhoneNumberFragmentDirections private constructor() {
  private data class ActionPhoneNumberFragmentToCountryFragment(
    val countryFlag: Int
  ) : NavDirections {
    override val actionId: Int = R.id.action_phoneNumberFragment_to_countryFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // This key must match the one CountryFragmentArgs.fromBundle reads, or the destination
        // throws.
        result.putInt("country_flag", this.countryFlag)
        return result
      }
  }

  private data class ActionPhoneNumberFragmentToPinCodeFragment(
    val phone: String
  ) : NavDirections {
    override val actionId: Int = R.id.action_phoneNumberFragment_to_pinCodeFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("phone", this.phone)
        return result
      }
  }

  companion object {
    fun actionPhoneNumberFragmentToCountryFragment(countryFlag: Int): NavDirections =
        ActionPhoneNumberFragmentToCountryFragment(countryFlag)

    fun actionPhoneNumberFragmentToPinCodeFragment(phone: String): NavDirections =
        ActionPhoneNumberFragmentToPinCodeFragment(phone)
  }
}
