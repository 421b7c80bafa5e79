/*
 * Renders a small chip that pairs a region's flag with its international prefix for the phone
 * input. The prefix comes from the RegionCode and is cached across recompositions, while the flag
 * is looked up by the region's code string. Inside the chip, layout direction is forced to
 * left-to-right, and a shared rounded shape plus theme colors and spacing style it. Private
 * preview functions at the end render it for several regions.
 */
package com.melrivo.android.melrivo_design_system.designsystem.components.input.internal.phone

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.unit.LayoutDirection

import com.melrivo.android.melrivo_design_system.designsystem.components.flags.RectangularFlag
import com.melrivo.android.melrivo_design_system.designsystem.components.flags.model.FlagSize
import com.melrivo.android.melrivo_design_system.designsystem.components.input.internal.phone.format.RegionCode
import com.melrivo.android.melrivo_design_system.designsystem.components.input.internal.phone.format.internationalPrefix
import com.melrivo.android.melrivo_design_system.designsystem.components.input.internal.phone.format.toRegionCode
import com.melrivo.android.melrivo_design_system.designsystem.constants.ShapeConstants
import com.melrivo.android.melrivo_design_system.designsystem.theme.MelrivoTheme

/** Shows the region's flag followed by its international prefix, always laid out left to right. */
@Composable
fun FlagWithInternationalPrefix(regionCode: RegionCode) {
    // Keyed on regionCode, so the prefix is computed again only when a different region is passed.
    // Recompositions with the same region reuse the cached string.
    val internationalPrefix =
        remember(regionCode) { regionCode.internationalPrefix }

    // The override applies to this subtree only. Under a right-to-left locale, the Row would
    // otherwise put the prefix before the flag and could reorder the prefix's characters.
    CompositionLocalProvider(
        LocalLayoutDirection provides LayoutDirection.Ltr
    ) {
        // The background comes before padding in the modifier chain, so the tinted rounded area
        // also covers the padding around the flag and text.
        Row(
            modifier = Modifier
                .background(
                    color = MelrivoTheme.colors.surfaceNeutralTertiary,
                    shape = roundedCornerShape
                )
                .padding(MelrivoTheme.spacing.spacing0_5),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            RectangularFlag(
                countryCode = regionCode.code, size = FlagSize.Small
            )
            // The same theme spacing is used for this gap and for the chip's inner padding, which
            // keeps the chip's spacing even.
            Spacer(modifier = Modifier.width(MelrivoTheme.spacing.spacing0_5))
            Text(
                text = internationalPrefix,
                color = MelrivoTheme.colors.labelNeutralDefault,
                style = MelrivoTheme.typography.captionLargeSemiBold
            )
        }
    }
}

/**
 * This is created once at file level, so every chip and recomposition shares one shape instance.
 */
private val roundedCornerShape = RoundedCornerShape(ShapeConstants.flagBackgroundCornerSize)

/**
 * Each function below renders the chip for one region, built from a two-letter string with
 * toRegionCode.
 */
@Composable
private fun FlagWithCountryCodeDzPreview() {
    FlagWithInternationalPrefix(regionCode = "DZ".toRegionCode())
}

@Composable
private fun FlagWithCountryCodeFrPreview() {
    FlagWithInternationalPrefix(regionCode = "FR".toRegionCode())
}

@Composable
private fun FlagWithCountryCodeGbPreview() {
    FlagWithInternationalPrefix(regionCode = "GB".toRegionCode())
}

@Composable
private fun FlagWithCountryCodeMaPreview() {
    FlagWithInternationalPrefix(regionCode = "MA".toRegionCode())
}

@Composable
private fun FlagWithCountryCodeSaPreview() {
    FlagWithInternationalPrefix(regionCode = "SA".toRegionCode())
}

@Composable
private fun FlagWithCountryCodeSnPreview() {
    FlagWithInternationalPrefix(regionCode = "SN".toRegionCode())
}

@Composable
private fun FlagWithCountryCodeTnPreview() {
    FlagWithInternationalPrefix(regionCode = "TN".toRegionCode())
}

@Composable
private fun FlagWithCountryCodeAePreview() {
    FlagWithInternationalPrefix(regionCode = "AE".toRegionCode())
}
