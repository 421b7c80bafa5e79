package com.lantevex.yassirfinancialservices.common.validation.pin

import android.content.Context
import com.lantevex.yassirfinancialservices.common.validation.base.ChainValidator
import javax.inject.Inject

/**
 * Validator of pincodes.
 *
 * Chains [EasySequenceValidator] and [FourSameDigitsValidator] using [ChainValidator].
 */
class PinCodeValidator @Inject constructor(
    private val context: Context,
) : ChainValidator<String>(
    EasySequenceValidator(context),
    FourSameDigitsValidator(context),
)
