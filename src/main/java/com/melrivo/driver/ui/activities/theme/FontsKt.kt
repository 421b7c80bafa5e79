/*
 * Declares the gellix and inter font families from bundled font resources, tagging each file with
 * the weight Compose uses to pick a face.
 */
package com.melrivo.driver.ui.activities.theme

import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import com.melrivo.driver.R

val gellix = FontFamily(
    Font(R.font.gellix_regular, weight = FontWeight.Normal),
    Font(R.font.gellix_light, weight = FontWeight.Light),
    Font(R.font.gellix_medium, weight = FontWeight.Medium),
    Font(R.font.gellix_semibold, weight = FontWeight.SemiBold),
    Font(R.font.gellix_bold, weight = FontWeight.ExtraBold),
)

val inter = FontFamily(
    Font(R.font.inter_regular, weight = FontWeight.Normal),
    Font(R.font.inter_light, weight = FontWeight.Light),
    Font(R.font.inter_semibold, weight = FontWeight.SemiBold),
    Font(R.font.inter_bold, weight = FontWeight.ExtraBold),
)
