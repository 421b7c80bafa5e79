/*
 * A Compose phone-number field that keeps its own number in state, formats each edit for the given
 * region and reports the result to the caller. The caller's value is formatted and adopted through
 * one effect, and any change to the held number reaches onPhoneNumberChange through another. The
 * region also picks the sample placeholder and the flag prefix.
 */
package com.lantevex.yassirfinancialservices.ui.designsystem.input.internal.phone

import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.tooling.preview.Preview

import com.lantevex.yassirfinancialservices.ui.designsystem.input.GenericInput
import com.lantevex.yassirfinancialservices.ui.designsystem.input.internal.phone.format.PhoneNumber
import com.lantevex.yassirfinancialservices.ui.designsystem.input.internal.phone.format.RegionCode
import com.lantevex.yassirfinancialservices.ui.designsystem.input.internal.phone.format.format
import com.lantevex.yassirfinancialservices.ui.designsystem.input.internal.phone.format.getSampleNumber
import com.lantevex.yassirfinancialservices.ui.designsystem.input.internal.phone.format.toPhoneNumber
import com.lantevex.yassirfinancialservices.ui.designsystem.input.internal.phone.format.toRegionCode

@Composable
fun MelrivoPhoneInput(
    regionCode: RegionCode,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    hasError: Boolean = false,
    value: PhoneNumber = PhoneNumber(""),
    onPhoneNumberChange: (PhoneNumber) -> Unit = {},
    onHintClick: (() -> Unit)? = null,
    onImeAction: () -> Unit = {},
    onFlagClick: ( () -> Unit)? = null,
    hint: AnnotatedString = AnnotatedString("")
) {
    val sampleNumber = remember(regionCode) {
        regionCode.getSampleNumber()
    }
    // Keyed on regionCode, so switching region resets the held number to the current value; a new
    // value alone does not reset it here but goes through the effect below.
    val phoneNumber = remember(regionCode) { mutableStateOf(value) }
    // Recomputed only when value changes, using the regionCode of that moment; the held number is
    // passed to format as the fallback.
    val formattedPhoneNumber = remember(value) {
        value.format(regionCode = regionCode, fallback = phoneNumber.value)
    }

    LaunchedEffect(formattedPhoneNumber) {
        // Adopt the externally supplied number unless it is blank or already shown.
        if (formattedPhoneNumber.isNotBlankOrSameAs(phoneNumber.value))
            phoneNumber.value = formattedPhoneNumber
    }
    // Runs on first composition as well, so the caller receives the initial number once before any
    // edit.
    LaunchedEffect(phoneNumber.value) {
        onPhoneNumberChange(phoneNumber.value)
    }

    // Each keystroke is turned into a formatted PhoneNumber and stored in state, and the effect
    // above then forwards it to onPhoneNumberChange.
    GenericInput(
        value = phoneNumber.value.number,
        onValueChange = { newValue ->
            phoneNumber.value = newValue.toFormattedNumber(regionCode, phoneNumber.value)
        },
        hint = hint,
        modifier = modifier,
        enabled = enabled,
        hasError = hasError,
        leading = {
            FlagWithInternationalPrefix(regionCode, onFlagClick = onFlagClick)
        },
        placeholder = sampleNumber,
        onHintClick = onHintClick,
        keyboardOptions = KeyboardOptions(
            keyboardType = KeyboardType.Phone,
            imeAction = ImeAction.Next,
        ),
        keyboardActions = KeyboardActions(onNext = { onImeAction() }),

        )
}

/**
 * A value of "" gives false, so an empty external value never clears what the field shows; the
 * same number as the one held also gives false.
 */
private fun PhoneNumber.isNotBlankOrSameAs(oldNumber: PhoneNumber) =
    number.isNotBlank() && number != oldNumber.number


private fun String.toFormattedNumber(
    regionCode: RegionCode,
    oldNumber: PhoneNumber
): PhoneNumber {
    return toPhoneNumber().format(
        regionCode = regionCode,
        fallback = oldNumber
    )
}

/**
 * Both previews use the default empty value, so only the placeholder and flag vary between them.
 */
@Preview
@Composable
private fun MelrivoPhoneInputDzPreview() {
    MelrivoPhoneInput(regionCode = "DZ".toRegionCode ())
}

@Preview
@Composable
private fun MelrivoPhoneInputFrPreview() {
    MelrivoPhoneInput(regionCode = "FR".toRegionCode())
}
