/*
 * Shows the selected country's flag as the leading part of a phone input. When selection is
 * enabled, tapping it opens a backdrop that lists countries with their international dialing
 * prefixes. One remembered flag, backdropIsOpen, is shared by three handlers: the row's tap
 * handler sets it true, and both an item click and the backdrop's dismiss callback set it false.
 * Picking an item sends that country's RegionCode through onCountrySelected, and the caller feeds
 * the choice back in as selectedCountry. The file-level opt-in covers the experimental Material 3
 * APIs.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package com.melrivo.android.melrivo_design_system.designsystem.components.input.internal.phone

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource

import com.melrivo.android.melrivo_design_system.designsystem.R
import com.melrivo.android.melrivo_design_system.designsystem.common.internal.LeadingElementType
import com.melrivo.android.melrivo_design_system.designsystem.common.internal.TrailingElementType
import com.melrivo.android.melrivo_design_system.designsystem.components.backdrop.Backdrop
import com.melrivo.android.melrivo_design_system.designsystem.components.backdrop.BackdropType
import com.melrivo.android.melrivo_design_system.designsystem.components.backdrop.Element
import com.melrivo.android.melrivo_design_system.designsystem.components.backdrop.ScreenState
import com.melrivo.android.melrivo_design_system.designsystem.components.divider.Divider
import com.melrivo.android.melrivo_design_system.designsystem.components.divider.internal.DividerType
import com.melrivo.android.melrivo_design_system.designsystem.components.divider.internal.Orientation
import com.melrivo.android.melrivo_design_system.designsystem.components.flags.RectangularFlag
import com.melrivo.android.melrivo_design_system.designsystem.components.flags.model.Country
import com.melrivo.android.melrivo_design_system.designsystem.components.flags.model.FlagSize
import com.melrivo.android.melrivo_design_system.designsystem.components.flags.model.SupportedCountry
import com.melrivo.android.melrivo_design_system.designsystem.components.input.internal.phone.format.RegionCode
import com.melrivo.android.melrivo_design_system.designsystem.components.input.internal.phone.format.internationalPrefix
import com.melrivo.android.melrivo_design_system.designsystem.components.input.internal.phone.format.toRegionCode
import com.melrivo.android.melrivo_design_system.designsystem.constants.SizeConstants
import com.melrivo.android.melrivo_design_system.designsystem.theme.MelrivoTheme

/**
 * isCountrySelectionEnabled controls both the tap detection and the chevron, so when it is false
 * the row is only a static flag and divider, and the backdrop can never open.
 */
@Composable
internal fun PhoneCodePicker(
    isCountrySelectionEnabled: Boolean,
    selectedCountry: Country,
    countriesList: List<Country>,
    onCountrySelected: (RegionCode) -> Unit,
) {

    // This is local UI state held with remember, so it lasts across recompositions but starts
    // again at false whenever the picker re-enters composition.
    var backdropIsOpen by remember { mutableStateOf(false) }

    Column {
        Row(
            modifier = Modifier.then(
                if (isCountrySelectionEnabled) {
                    // The pointerInput block is keyed on Unit, so the tap detector is not
                    // restarted when the row recomposes; its handler only writes the shared state.
                    Modifier.pointerInput(Unit) {
                        detectTapGestures(onTap = {
                            backdropIsOpen = true
                        })
                    }
                } else Modifier
            ),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The flag is drawn from selectedCountry's region code and flag resource, sized from
            // theme spacing at spacing4 wide by spacing2_5 tall.
            RectangularFlag(
                modifier = Modifier
                    .size(
                        width = MelrivoTheme.spacing.spacing4,
                        height = MelrivoTheme.spacing.spacing2_5
                    ),
                countryCode = selectedCountry.regionCode,
                size = FlagSize.Medium,
                resId = selectedCountry.flagResId
            )
            // The chevron and its spacer are added only when selection is enabled, so a disabled
            // row goes straight from the flag to the spacing1 gap and the divider.
            if (isCountrySelectionEnabled) {
                Spacer(modifier = Modifier.width(MelrivoTheme.spacing.spacing0_5))

                Icon(
                    imageVector = ImageVector.vectorResource(id = R.drawable.ic_chevron_down),
                    contentDescription = stringResource(id = R.string.content_description_select_country_code),
                    modifier = Modifier.size(MelrivoTheme.spacing.spacing2),
                    tint = MelrivoTheme.colors.labelNeutralPlaceholder
                )
            }

            Spacer(modifier = Modifier.width(MelrivoTheme.spacing.spacing1))

            Divider(
                modifier = Modifier.height(MelrivoTheme.spacing.spacing1_75),
                dividerType = DividerType.Simple.Default,
                orientation = Orientation.Vertical
            )
        }

        /*Backdrop*/
        val listItemElements = countriesList.mapNotNull { country ->
            if (country == SupportedCountry.Empty || country == SupportedCountry.EU) return@mapNotNull null
            // The string region code is converted once here, and that single value feeds both the
            // prefix shown as the description and the code passed on click. SupportedCountry.Empty
            // and EU have already been dropped by mapNotNull, so they never appear in the list.
            val regionCode = country.regionCode.toRegionCode()
            // A country without a name resource gets an empty string, which becomes both its list
            // title and its flag content description.
            val countryName = country.nameResId?.let { stringResource(id = it) } ?: ""
            // The trailing check and isSelected both come from equality with selectedCountry, so
            // only matching entries are marked. The click closes the backdrop before reporting the
            // choice.
            Element(
                leading = LeadingElementType.Flags(
                    countryRegion = country.regionCode,
                    contentDescription = countryName,
                    flagResId = country.flagResId
                ),
                description = regionCode.internationalPrefix,
                trailing = if (selectedCountry == country) {
                    TrailingElementType.Icon(
                        iconRes = R.drawable.ic_check,
                    )
                } else null,
                isSelected = selectedCountry == country,
                title = countryName,
                onClick = {
                    backdropIsOpen = false
                    onCountrySelected(regionCode)
                },
            )
        }
        // All filtered entries go into a contained backdrop capped at SizeConstants.size312, and
        // isVisible follows the shared flag.
        Backdrop(
            backDropType = BackdropType.ListItemState(listItemElements),
            isVisible = backdropIsOpen,
            screenState = ScreenState.Contained(maxHeight = SizeConstants.size312),
        ) {
            // Dismissing closes the backdrop without calling onCountrySelected, so the selected
            // country stays as it was.
            backdropIsOpen = false
        }

    }
}
