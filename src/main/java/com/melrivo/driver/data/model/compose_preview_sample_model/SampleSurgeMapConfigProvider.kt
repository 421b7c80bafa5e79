/*
 * Gives previews one SurgeMapConfig that pairs the factor bounds 1.0 and 1.8 with copies of
 * orangeColor at alpha 0.25 and 0.65. Color.copy returns a new colour and leaves the shared theme
 * value untouched.
 */
package com.melrivo.driver.data.model.compose_preview_sample_model

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import com.melrivo.driver.ui.activities.theme.orangeColor
import com.melrivo.driver.utils.surge_heat_map.model.SurgeMapConfig
import kotlin.sequences.Sequence
import kotlin.sequences.sequenceOf

class SampleSurgeMapConfigProvider : PreviewParameterProvider<SurgeMapConfig> {
    override val values: Sequence<SurgeMapConfig>
        get() = sequenceOf(
            SurgeMapConfig(
                minFactor = 1.0,
                maxFactor = 1.8,
                minColor = orangeColor.copy(alpha = 0.25f),
                maxColor = orangeColor.copy(alpha = 0.65f),
            )
        )
}
