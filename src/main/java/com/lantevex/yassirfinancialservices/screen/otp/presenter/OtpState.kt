/*
 * Holds the OTP screen state; by default it is disabled, has no hint, and expires at the moment it
 * is built.
 */
package com.lantevex.yassirfinancialservices.screen.otp.presenter

import java.time.ZonedDateTime

data class OtpState(
  val expirationDate: ZonedDateTime = ZonedDateTime.now(),
  val isEnabled: Boolean = false,
  val hintType: HintType? = null)
