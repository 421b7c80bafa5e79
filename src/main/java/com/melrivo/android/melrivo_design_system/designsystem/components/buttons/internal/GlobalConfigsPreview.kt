package com.melrivo.android.melrivo_design_system.designsystem.components.buttons.internal

import android.content.res.Configuration
import androidx.compose.ui.tooling.preview.Preview

/**
 * Multi-preview: the annotated composable is shown in the light and the dark configuration.
 */
@Preview(name = "Light", showBackground = true)
@Preview(name = "Dark", showBackground = true, uiMode = Configuration.UI_MODE_NIGHT_YES)
annotation class GlobalConfigsPreview

/**
 * Multi-preview in a right-to-left (Arabic) locale, light and dark.
 */
@Preview(name = "RTL Light", showBackground = true, locale = "ar")
@Preview(name = "RTL Dark", showBackground = true, locale = "ar", uiMode = Configuration.UI_MODE_NIGHT_YES)
annotation class GlobalConfigsRtlPreview
