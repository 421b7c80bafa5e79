/*
 * Renders a tappable chip holding a small rectangular flag and the international dialing prefix
 * for a region. The prefix comes from getInternationalPrefix and is kept with remember, so it is
 * worked out again only when the region changes. The whole row is laid out left-to-right so flag
 * and prefix keep their order in any locale. Taps go to the optional onFlagClick callback. Private
 * previews at the end render the chip for several two-letter region codes.
 */
package com.lantevex.yassirfinancialservices.ui.designsystem.input.internal.phone

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp

import com.lantevex.yassirfinancialservices.ui.designsystem.flags.RectangularFlag
import com.lantevex.yassirfinancialservices.ui.designsystem.flags.model.FlagSize
import com.lantevex.yassirfinancialservices.ui.designsystem.input.internal.phone.format.RegionCode
import com.lantevex.yassirfinancialservices.ui.designsystem.input.internal.phone.format.getInternationalPrefix
import com.lantevex.yassirfinancialservices.ui.designsystem.input.internal.phone.format.toRegionCode
import com.lantevex.yassirfinancialservices.ui.designsystem.theme.MelrivoTheme

@Composable
fun FlagWithInternationalPrefix(
    regionCode: RegionCode,
    onFlagClick: (() -> Unit)? = null,
) {
    // Keyed on regionCode: recomposing with the same region reuses the cached string, and passing
    // a different region recomputes it.
    val internationalPrefix = remember(regionCode) {
        regionCode.getInternationalPrefix()
    }
    // The prefix is always laid out left-to-right, also in RTL locales
    CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Ltr) {
        // clickable comes before background and padding in the chain, so the tap area covers the
        // padded, rounded chip and not only its content.
        Row(
            modifier = Modifier
                .clickable { onFlagClick?.invoke() }
                .background(
                    shape = RoundedCornerShape(4.dp),
                    color = MelrivoTheme.colors.surfaceNeutralTertiary,
                )
                .padding(MelrivoTheme.spacing.xxs)
            ,
            verticalAlignment = Alignment.CenterVertically

        ) {
            // The flag is chosen by the region's code string, not by the RegionCode object itself.
            RectangularFlag(regionCode.code, size = FlagSize.Small)
            // Uses the same xxs spacing as the outer padding, so the gap between flag and prefix
            // matches the chip's inner margin.
            Spacer(modifier = Modifier.width(MelrivoTheme.spacing.xxs))
            Text(
                text = internationalPrefix,
                color = MelrivoTheme.colors.labelNeutralDefault,
                style = MelrivoTheme.typography.captionLargeSemiBold
            )

        }
    }

}


// region preview

@Composable
private fun FlagWithCountryCodeDzPreview() {
    // Each preview turns a two-letter code into a RegionCode with toRegionCode and renders the
    // chip without a click handler.
    FlagWithInternationalPrefix(toRegionCode("DZ"))
}

@Composable
private fun FlagWithCountryCodeFrPreview() {
    FlagWithInternationalPrefix(toRegionCode("FR"))
}

@Composable
private fun FlagWithCountryCodeGbPreview() {
    FlagWithInternationalPrefix(toRegionCode("GB"))
}

@Composable
private fun FlagWithCountryCodeMaPreview() {
    FlagWithInternationalPrefix(toRegionCode("MA"))
}

@Composable
private fun FlagWithCountryCodeSaPreview() {
    FlagWithInternationalPrefix(toRegionCode("SA"))
}

@Composable
private fun FlagWithCountryCodeSnPreview() {
    FlagWithInternationalPrefix(toRegionCode("SN"))
}

@Composable
private fun FlagWithCountryCodeTnPreview() {
    FlagWithInternationalPrefix(toRegionCode("TN"))
}

@Composable
private fun FlagWithCountryCodeAePreview() {
    FlagWithInternationalPrefix(toRegionCode("AE"))
}

// endregion
