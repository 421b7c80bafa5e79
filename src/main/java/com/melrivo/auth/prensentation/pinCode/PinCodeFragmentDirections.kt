/*
 * Builds the navigation action from the pin code screen back to the phone number screen, keyed
 * only by its action id.
 */
package com.melrivo.auth.prensentation.pinCode

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.melrivo.auth.R

class PinCodeFragmentDirections private constructor() {
    companion object {
        fun actionPinCodeFragmentToPhoneNumberFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_pinCodeFragment_to_phoneNumberFragment)
    }
}
