package com.lantevex.yassirfinancialservices.common.validation.pin

import android.content.Context
import com.lantevex.yassirfinancialservices.common.validation.base.SimpleValidator
import com.lantevex.yassirfinancialservices.ui.designsystem.R

/**
 * This class provides a validation method to validate a pin code.
 * The pin code is considered invalid if it contains a same digit
 * repeated four times.
 *
 * @param context The context used to resolve the error message
 */
internal class FourSameDigitsValidator(
    context: Context,
) : SimpleValidator<String>() {

    override val cause: String = context
        .getString(R.string.onboarding_create_pin_validation_error)

    /**
     * A digit followed by three copies of itself, anywhere in the input. For example, "12222"
     * fails, while "1112" passes.
     */
    private val regex = Regex("(\\d)\\1{3}")

    /**
     * Validate the given [input] not to have four times the same digit.
     *
     * @param input The input to be validated
     *
     * @return `true` if the given [input] does not hold a same digit
     * repeated four times, `false` otherwise.
     */
    override fun isValid(input: String): Boolean = !regex.containsMatchIn(input)
}
