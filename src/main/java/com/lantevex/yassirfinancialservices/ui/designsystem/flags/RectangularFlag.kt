package com.lantevex.yassirfinancialservices.ui.designsystem.flags

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource

import com.lantevex.yassirfinancialservices.ui.designsystem.flags.internal.asSupportedCountry
import com.lantevex.yassirfinancialservices.ui.designsystem.flags.internal.height
import com.lantevex.yassirfinancialservices.ui.designsystem.flags.internal.getRectangularFlag
import com.lantevex.yassirfinancialservices.ui.designsystem.flags.internal.width
import com.lantevex.yassirfinancialservices.ui.designsystem.flags.model.FlagSize

/**
 * A Composable function that displays a **rectangular country flag** identified by an **ISO 3166-1 alpha-2 country code**.
 *
 * @param countryCode The ISO 3166-1 alpha-2 country code (e.g. "DZ").
 * @param modifier Optional modifier for customization.
 * @param size The size of flag. See [FlagSize].
 * @param contentDescription Optional accessibility description of the flag.
 */
@Composable
fun RectangularFlag(
    countryCode: String,
    modifier: Modifier = Modifier,
    size: FlagSize = FlagSize.Medium,
    contentDescription: String? = null
) {
    // Keyed on countryCode, so the code-to-resource lookup reruns only when the code changes; a
    // change of size alone reuses the same resource id.
    val flagId = remember(countryCode) {
        countryCode.asSupportedCountry().getRectangularFlag()
    }
    // Width and height both come from FlagSize, so the box's aspect ratio is set by those size
    // extensions rather than by the drawable itself.
    Image(
        painter = painterResource(flagId),
        contentDescription = contentDescription,
        modifier = modifier.size(
            width = size.width,
            height = size.height
        )
    )
}
