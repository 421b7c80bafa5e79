package com.melrivo.driver.ui.activities.commonui

import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.tooling.preview.Devices
import androidx.compose.ui.tooling.preview.Preview
import com.melrivo.driver.utils.logd

/** Previews a component on a phone and on a small phone. */
@Preview(name = "Phone", device = Devices.PIXEL_4, showBackground = true)
@Preview(name = "Small phone", device = Devices.NEXUS_5, showBackground = true)
annotation class DevicePreviews

/** Previews a component once, on a white background. */
@Preview(showBackground = true)
annotation class DefaultPreviews

/** Logs the size the element is measured at, under tag. */
fun Modifier.logMeasureSize(tag: String): Modifier = onSizeChanged { size -> logd(tag, "measured size: $size") }
