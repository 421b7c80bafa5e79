package com.lantevex.yassirfinancialservices.ui.components.common

import androidx.compose.ui.tooling.preview.Devices
import androidx.compose.ui.tooling.preview.Preview

/** Previews a wallet component on a phone and on a small phone. */
@Preview(name = "Phone", device = Devices.PIXEL_4, showBackground = true)
@Preview(name = "Small phone", device = Devices.NEXUS_5, showBackground = true)
annotation class DevicePreviews
