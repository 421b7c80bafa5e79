package com.melrivo.android.melrivo_design_system.designsystem.components.flags

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import com.melrivo.android.melrivo_design_system.designsystem.components.flags.internal.height
import com.melrivo.android.melrivo_design_system.designsystem.components.flags.internal.getRectangularFlag
import com.melrivo.android.melrivo_design_system.designsystem.components.flags.internal.width
import com.melrivo.android.melrivo_design_system.designsystem.components.flags.model.FlagSize
import com.melrivo.android.melrivo_design_system.designsystem.util.getCountryFromRegionCode

/**
 * Composable function to display a rectangular flag image.
 *
 * @param modifier Custom modifiers to be passed to the image.
 * @param countryCode The country code to map to the corresponding flag image.
 * @param size The size of the flag image.
 * @param contentDescription Optional content description for the image.
 * @param resId Optional resource identifier to directly use a provided flag resource.
 */
@Composable
fun RectangularFlag(
    modifier: Modifier = Modifier,
    countryCode: String,
    size: FlagSize = FlagSize.Medium,
    contentDescription: String? = null,
    resId: Int? = null,
) {
    // The resource is remembered per countryCode and resId, so the lookup does not repeat on
    // recomposition with the same inputs.
    val resourceId = remember(countryCode, resId) {
        // A given resId takes precedence over the lookup from the region code.
        resId ?: getCountryFromRegionCode(countryCode).getRectangularFlag()
    }
    // Height and width come from separate lookups for the same size, so the image can keep the
    // rectangular flag's proportions rather than a square.
    val height = size.height
    val width = size.width

    Image(
        modifier = modifier
            .size(
                width = width,
                height = height,
            ),
        painter = painterResource(id = resourceId),
        contentDescription = contentDescription,
    )
}
