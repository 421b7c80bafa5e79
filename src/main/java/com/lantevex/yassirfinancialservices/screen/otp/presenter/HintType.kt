/*
 * Classifies the hint shown for the OTP input: either an informational expiration status or one of
 * four error cases whose isError is true.
 */
package com.lantevex.yassirfinancialservices.screen.otp.presenter

import com.lantevex.yassirfinancialservices.domain.user.model.OtpExpirationStatus

sealed interface HintType {
  val isError: Boolean
  data class StatusInfo(val status: OtpExpirationStatus) : HintType {
    /**
     * Always false here, because the private setter allows no change from outside.
     */
    override var isError: Boolean = false
      private set
  }
  data object WrongCode : HintType {
    override val isError: Boolean = true
  }
  object LimitReached : HintType {
    override val isError: Boolean = true
  }
  object GeneralError : HintType {
    override val isError: Boolean = true
  }
  object NoInternet : HintType {
    override val isError: Boolean = true
  }
}
