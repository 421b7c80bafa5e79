package com.lantevex.yassirfinancialservices.common.validation.pin

import android.content.Context
import com.lantevex.yassirfinancialservices.common.validation.base.SimpleValidator
import com.lantevex.yassirfinancialservices.ui.designsystem.R

/**
 * This class provides a validation method to validate a pin code.
 * The pin code is considered invalid if it is a consecutive sequence
 * of digits in ascending or descending order.
 *
 * @param context The context used to resolve the error message
 */
internal class EasySequenceValidator(
    context: Context,
) : SimpleValidator<String>() {

    /**
     * Resolved once at construction. The message is the same as FourSameDigitsValidator's, so the
     * text alone doesn't tell which rule failed.
     */
    override val cause: String = context
        .getString(R.string.onboarding_create_pin_validation_error)

    /**
     * Validate that the given [input] is not part of the digit sequence.
     *
     * @param input The input to be validated
     *
     * @return `true` if the given [input] is contained neither in [SEQUENCE] nor in its
     * reversed value, `false` otherwise.
     *
     * @see SEQUENCE
     */
    override fun isValid(input: String): Boolean =
        !SEQUENCE.contains(input) && !SEQUENCE.reversed().contains(input)
}
