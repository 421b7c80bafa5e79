package com.lantevex.yassirfinancialservices.ui.navigation

import com.lantevex.yassirfinancialservices.domain.user.model.OtpId
import com.lantevex.yassirfinancialservices.ui.navigation.direction.DirectionBuilderScope

/**
 * Navigation arguments for [Destination.CreatePinCode].
 *
 * @param otpId The ID of the OTP session to proceed with.
 */
internal class DestinationCreatePinCodeArgs(
    private val otpId: String?
) : (DirectionBuilderScope) -> Unit {
    
    /** Puts the arguments into the direction builder scope. */
    override fun invoke(scope: DirectionBuilderScope) {
        // A null otpId is passed on as null; only a non-null String is wrapped in OtpId before
        // being stored.
        scope.putArgument(Destination.CreatePinCode.otpIdArg, otpId?.let { OtpId(it) })
    }
}
