/*
 * Registers the create-PIN-code destination in a navigation graph and shows CreatePinCodeScreen
 * there.
 */
package com.lantevex.yassirfinancialservices.screen.createpincode.navigation

import androidx.navigation.NavGraphBuilder

import com.lantevex.yassirfinancialservices.screen.createpincode.ui.CreatePinCodeScreen
import com.lantevex.yassirfinancialservices.ui.navigation.Destination
import com.lantevex.yassirfinancialservices.ui.navigation.utils.composable

fun NavGraphBuilder.createPinCode() {
    composable(Destination.CreatePinCode) {
        // The OTP-flow mode is on only when otpIdArg parses to a non-null value from this back
        // stack entry's arguments.
        CreatePinCodeScreen(
            isOtpFLow = otpIdArg.parse(it.arguments) != null
        )
    }
}
