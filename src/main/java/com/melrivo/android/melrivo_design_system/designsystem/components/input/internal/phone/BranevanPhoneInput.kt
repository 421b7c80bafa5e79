/*
 * Renders a phone-number input that keeps the chosen region and the current number in local
 * Compose state. It hands GenericInput the region's international prefix as fixed leading text and
 * a sample number for that region as the placeholder. A country picker in the leading slot writes
 * a new region into that state. Every edit is reduced to digits, formatted for the region, stored,
 * and reported to the caller with a validity flag.
 */
package com.melrivo.android.melrivo_design_system.designsystem.components.input.internal.phone

import android.content.res.Configuration.UI_MODE_NIGHT_YES
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.tooling.preview.Devices.PIXEL_5
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewLightDark

import com.melrivo.android.melrivo_design_system.designsystem.R
import com.melrivo.android.melrivo_design_system.designsystem.components.flags.model.Country
import com.melrivo.android.melrivo_design_system.designsystem.components.flags.model.SupportedCountry
import com.melrivo.android.melrivo_design_system.designsystem.components.input.GenericInput
import com.melrivo.android.melrivo_design_system.designsystem.components.input.internal.phone.format.RegionCode
import com.melrivo.android.melrivo_design_system.designsystem.components.input.internal.phone.format.format
import com.melrivo.android.melrivo_design_system.designsystem.components.input.internal.phone.format.internationalPrefix
import com.melrivo.android.melrivo_design_system.designsystem.components.input.internal.phone.format.sampleNumber
import com.melrivo.android.melrivo_design_system.designsystem.components.input.internal.phone.format.isValidPhoneNumber
import com.melrivo.android.melrivo_design_system.designsystem.components.input.internal.phone.format.toPhoneNumber
import com.melrivo.android.melrivo_design_system.designsystem.components.input.internal.phone.format.toRegionCode
import com.melrivo.android.melrivo_design_system.designsystem.components.input.phone.PhoneNumber
import com.melrivo.android.melrivo_design_system.designsystem.theme.MelrivoTheme
import com.melrivo.android.melrivo_design_system.designsystem.util.getCountryFromRegionCode

@Composable
fun BranevanPhoneInput(
  modifier: Modifier = Modifier,
  enabled: Boolean = true,
  hasError: Boolean = false,
  hasLabel: Boolean = false,
  isCountrySelectionEnabled: Boolean = true,
  hint: String = "",
  value: PhoneNumber = PhoneNumber(""),
  initialSelectedCountry: Country = SupportedCountry.Algeria,
  countriesList: List<Country> = SupportedCountry.entries,
  onHintClick: (() -> Unit)? = null,
  onImeAction: () -> Unit = {},
  onPhoneNumberChange: (phoneNumber: PhoneNumber, isValid: Boolean) -> Unit = { _, _ -> },
) {
  // Holds the region converted from initialSelectedCountry; it is rebuilt only when that argument
  // changes, so a region picked in the field survives recomposition until then.
  val selectedCountry =
    remember(initialSelectedCountry) { mutableStateOf(initialSelectedCountry.regionCode.toRegionCode()) }

  // Recomputed only when the region changes.
  val hintText =
    remember(selectedCountry.value) { selectedCountry.value.sampleNumber }
  // Keyed on the region, so picking another country drops the typed number and restarts from the
  // caller's value; later changes to value alone are not picked up while the region stays the
  // same.
  val formattedNumber =
    remember(selectedCountry.value) { mutableStateOf(value) }
  // The prefix is shown beside the field and is not stored inside formattedNumber.
  val countryPrefix = selectedCountry.value.internationalPrefix

  // In onValueChange, non-digits are stripped first, so "06 12-34" becomes "061234". The digits
  // are formatted against the current region and the previously stored number. The result is
  // reported as a PhoneNumber with the region's prefix, together with the result of
  // isValidPhoneNumber for that region.
  GenericInput(
    modifier,
    formattedNumber.value.number,
    if (hasLabel) stringResource(R.string.phone_input_label) else "",
    hintText,
    hint,
    enabled,
    hasError,
    true,
    true,
    onHintClick = onHintClick,
    innerFieldStaticLeadingText = countryPrefix,
    leading = {
      val country = getCountryFromRegionCode(selectedCountry.value.code)
      PhoneCodePicker(
        isCountrySelectionEnabled = isCountrySelectionEnabled,
        selectedCountry = country,
        countriesList = countriesList,
      ) { newRegionCode ->
        selectedCountry.value = newRegionCode
      }
    },
    keyboardOptions =
    KeyboardOptions(
      keyboardType = KeyboardType.Phone,
      imeAction = ImeAction.Next,
    ),
    keyboardActions =
    KeyboardActions(
      onNext = { onImeAction() },
    ),
    onValueChange = { input ->
      formattedNumber.value =
        input.filter { it.isDigit() }.toFormattedNumber(
          selectedCountry.value,
          formattedNumber.value,
        )

      onPhoneNumberChange(
        PhoneNumber(
          formattedNumber.value.number,
          selectedCountry.value.internationalPrefix,
        ),
        formattedNumber.value.isValidPhoneNumber(selectedCountry.value),
      )
    },
  )
}

/**
 * Turns the digit string into a PhoneNumber, then hands format the region and the prior number.
 */
private fun String.toFormattedNumber(
  regionCode: RegionCode,
  fullNumber: PhoneNumber,
): PhoneNumber = this.toPhoneNumber().format(regionCode, fullNumber)

@PreviewLightDark
@Preview(
  showBackground = true,
  showSystemUi = false,
  device = PIXEL_5,
  uiMode = UI_MODE_NIGHT_YES,
)
/**
 * Uses every default, so it shows Algeria with an empty number; the extra annotation adds a
 * night-mode Pixel 5 rendering.
 */
@Composable
private fun MelrivoPhoneInputDzPreview() {
  BranevanPhoneInput()
}

@PreviewLightDark
@Preview(showBackground = true, showSystemUi = false, device = PIXEL_5)
@Composable
private fun MelrivoPhoneInputFrPreview() {
  // Same default arguments as the other preview, so the content matches; only the annotations
  // differ.
  BranevanPhoneInput()
}
