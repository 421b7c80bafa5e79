/*
 * Holds the OTP length shared with the extractor's regex and maps a regex match to an extraction
 * result.
 */
package com.lantevex.yassirfinancialservices.domain.user.usecase

import com.lantevex.yassirfinancialservices.domain.user.model.ExtractOtpCodeResult

import kotlin.text.MatchResult

internal const val OTP_CODE_LENGTH = 6
/**
 * A null match becomes Failed; otherwise the matched text is the code.
 */
internal fun MatchResult?.toExtractOtpCodeResult(): ExtractOtpCodeResult = this?.let {
    ExtractOtpCodeResult.Success(it.value)
} ?: ExtractOtpCodeResult.Failed
