/*
 * Groups four bundled gellix font files into one FontFamily, with each file listed under the
 * weight it serves.
 */
package com.app.inappnavigation.theme

import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import com.melrivo.driver.R

/**
 * The bold file is listed under ExtraBold, so a FontWeight.Bold request falls back through
 * Compose's weight matching.
 */
val gellix = FontFamily(
    Font(
        R.font.gellix_regular,
        weight = FontWeight.Normal
    ),
    Font(
        R.font.gellix_light,
        weight = FontWeight.Light
    ),
    Font(
        R.font.gellix_semibold,
        weight = FontWeight.SemiBold
    ),
    Font(
        R.font.gellix_bold,
        weight = FontWeight.ExtraBold
    ),
)
