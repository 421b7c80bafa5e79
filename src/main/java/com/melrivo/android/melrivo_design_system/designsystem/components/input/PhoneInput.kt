package com.melrivo.android.melrivo_design_system.designsystem.components.input

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.melrivo.android.melrivo_design_system.designsystem.components.flags.model.Country
import com.melrivo.android.melrivo_design_system.designsystem.components.flags.model.SupportedCountry
import com.melrivo.android.melrivo_design_system.designsystem.components.input.internal.phone.BranevanPhoneInput
import com.melrivo.android.melrivo_design_system.designsystem.components.input.internal.phone.format.toPhoneNumber
import com.melrivo.android.melrivo_design_system.designsystem.components.input.phone.PhoneNumber

/** Allows a user to input the phone number.
 *
 * @param modifier A [Modifier] for this input.
 * @param enabled A boolean indicating whether the input is enabled or not.
 * @param hasError A boolean to control error state displayed by the input.
 * @param hasLabel A boolean to control whether to show the label or not.
 * @param isCountrySelectionEnabled A boolean to control if the user can select a country.
 * @param phoneNumber The main phone number.
 * @param hint Text to display under the input.
 * @param countriesList The list of available countries to select.
 * @param initialSelectedCountry The initial selected country based on the available list of countries.
 * @param onPhoneNumberChange Called when the phone number's value has been changed.
 * @param onHintClick Called when the hint is clicked.
 * @param onImeAction Called when the user clicks the IME actions such as Done or Search.
 */
@Composable
fun PhoneInput(
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    hasError: Boolean = false,
    hasLabel: Boolean = false,
    isCountrySelectionEnabled: Boolean = true,
    phoneNumber: String = "",
    hint: String = "",
    countriesList: List<Country> = SupportedCountry.entries,
    initialSelectedCountry: Country = SupportedCountry.Algeria,
    onPhoneNumberChange: (phoneNumber: PhoneNumber, isValid: Boolean) -> Unit = { _, _ -> },
    onHintClick: (() -> Unit)? = null,
    onImeAction: () -> Unit = { },
) {
    // The plain phoneNumber string is converted with toPhoneNumber() before BranevanPhoneInput
    // receives it, so callers never build a PhoneNumber themselves. The change callback only wraps
    // onPhoneNumberChange, passing both the number and its validity flag through unchanged.
    // initialSelectedCountry is not checked against countriesList in this function, so a caller
    // who narrows the list should also pick a matching initial country instead of relying on the
    // Algeria default.
    BranevanPhoneInput(
        modifier = modifier,
        enabled = enabled,
        hasError = hasError,
        hasLabel = hasLabel,
        isCountrySelectionEnabled = isCountrySelectionEnabled,
        hint = hint,
        value = phoneNumber.toPhoneNumber(),
        initialSelectedCountry = initialSelectedCountry,
        countriesList = countriesList,
        onHintClick = onHintClick,
        onImeAction = onImeAction,
        onPhoneNumberChange = { phoneNo, isValid -> onPhoneNumberChange(phoneNo, isValid) },
    )
}
