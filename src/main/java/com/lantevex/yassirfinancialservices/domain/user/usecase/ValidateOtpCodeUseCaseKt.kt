/*
 * Server error keys compared against OTP responses, to tell an invalid code from a reached attempt
 * limit.
 */
package com.lantevex.yassirfinancialservices.domain.user.usecase

const val CODE_INVALID = "CODE_PIN_NOT_VALID"
const val LIMIT_REACHED = "MAX_FAILURE_CHECK_PIN"
