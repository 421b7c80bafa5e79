/*
 * Holds a slider label's text and an optional symbol, null by default.
 */
package com.melrivo.android.melrivo_design_system.designsystem.components.slider

data class SliderLabelData(
    val text: String,
    val symbol: String? = null,
)
