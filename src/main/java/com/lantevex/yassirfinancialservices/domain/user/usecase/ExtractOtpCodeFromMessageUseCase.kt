/*
 * Finds the first standalone OTP code in a message.
 */
package com.lantevex.yassirfinancialservices.domain.user.usecase

import com.lantevex.yassirfinancialservices.domain.user.model.ExtractOtpCodeResult

import javax.inject.Inject

class ExtractOtpCodeFromMessageUseCase @Inject constructor() {

    /**
     * Matches exactly OTP_CODE_LENGTH digits between word boundaries. "code 482913." yields
     * 482913, while "1234567" or "ab123456" match nothing.
     */
    private val regex: Regex = "\\b\\d{$OTP_CODE_LENGTH}\\b".toRegex()

    operator fun invoke(message: String): ExtractOtpCodeResult =
        regex.find(message).toExtractOtpCodeResult()

}
