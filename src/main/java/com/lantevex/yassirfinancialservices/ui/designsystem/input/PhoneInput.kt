/*
 * Adapts MelrivoPhoneInput to plain strings. It turns the region code and phone number into
 * RegionCode and PhoneNumber models and passes the other parameters through unchanged. Each edited
 * PhoneNumber goes back to the caller as its number string.
 */
package com.lantevex.yassirfinancialservices.ui.designsystem.input

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.AnnotatedString
import com.lantevex.yassirfinancialservices.ui.designsystem.input.internal.phone.MelrivoPhoneInput
import com.lantevex.yassirfinancialservices.ui.designsystem.input.internal.phone.format.PhoneNumber
import com.lantevex.yassirfinancialservices.ui.designsystem.input.internal.phone.format.RegionCode
import com.lantevex.yassirfinancialservices.ui.designsystem.input.internal.phone.format.toPhoneNumber
import com.lantevex.yassirfinancialservices.ui.designsystem.input.internal.phone.format.toRegionCode

@Composable
fun PhoneInput(
    regionCode: String,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    hasError: Boolean = false,
    phoneNumber: String = "",
    onPhoneNumberChange: (String) -> Unit = {},
    onHintClick: (() -> Unit)? = null,
    onImeAction: () -> Unit = {},
    onFlagClick: (() -> Unit)? = null,
    hint: AnnotatedString = AnnotatedString("")
) {

    // Keyed on regionCode, so the conversion runs again only when the string changes. Uppercasing
    // first means "dz" and "DZ" give the same model.
    val regionCodeModel: RegionCode = remember(regionCode) {
        regionCode
            .uppercase()
            .toRegionCode()
    }

    // Not remembered, so it is rebuilt from the caller's string on each recomposition and the
    // field shows whatever phoneNumber holds.
    val phoneNumberModel: PhoneNumber =
        phoneNumber.toPhoneNumber()

    MelrivoPhoneInput(
        regionCode = regionCodeModel,
        modifier = modifier,
        enabled = enabled,
        hasError = hasError,
        value = phoneNumberModel,
        onPhoneNumberChange = remember(onPhoneNumberChange) {
            {
                // The lambda is remembered against onPhoneNumberChange, so it keeps its identity
                // until the caller passes a new callback.
                onPhoneNumberChange(it.number)
            }
        },
        onHintClick = onHintClick,
        onImeAction = onImeAction,
        onFlagClick = onFlagClick,
        hint = hint,
    )
}
