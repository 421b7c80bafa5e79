/*
 * Events from the OTP presenter; GoToResetPin carries an OtpId for resetting the PIN.
 */
package com.lantevex.yassirfinancialservices.screen.otp.presenter

import com.lantevex.yassirfinancialservices.domain.user.model.OtpId

sealed interface OtpEvent {
  data class GoToResetPin(val otpId: OtpId) : OtpEvent
}
