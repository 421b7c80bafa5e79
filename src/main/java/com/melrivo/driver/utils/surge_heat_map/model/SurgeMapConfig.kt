/*
 * Pairs a minimum and maximum factor with a minimum and maximum Compose color.
 */
package com.melrivo.driver.utils.surge_heat_map.model

import androidx.compose.ui.graphics.Color

data class SurgeMapConfig(
    val minFactor: Double,
    val maxFactor: Double,
    val minColor: Color,
    val maxColor: Color,
)
