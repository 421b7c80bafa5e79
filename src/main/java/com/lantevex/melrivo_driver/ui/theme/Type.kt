/*
 * Builds the app's Material Typography from two Inter font families. Bold Inter is used for h3 and
 * h4, and regular Inter is used for h5 and both body styles.
 */
package com.lantevex.melrivo_driver.ui.theme

import androidx.compose.material.Typography
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

import com.lantevex.melrivo_driver.R
import com.melrivo.driver.ui.activities.theme.textColor as TextColor
import com.melrivo.driver.ui.activities.theme.whiteColor as WhiteColor

/**
 * Each family holds one font resource, so the chosen weight picks no other file.
 */
val fontTitle = FontFamily(Font(R.font.inter_bold))
val fontBody = FontFamily(Font(R.font.inter))
/**
 * Styles not named here, such as h1, h2, h6, subtitle, button and caption, keep Material defaults.
 * Both body colors come from the aliased imports.
 */
val Typography = Typography(

    h3 = TextStyle(
        color = Color.Black,
        fontSize = 26.sp,
        fontWeight = FontWeight.Normal,
        fontFamily = fontTitle
    ),

    h4 = TextStyle(
        color = Color.Black,
        fontSize = 12.sp,
        fontWeight = FontWeight.Bold,
        fontFamily = fontTitle
    ),

    h5 = TextStyle(
        color = Color.Black,
        fontSize = 12.sp,
        fontWeight = FontWeight.Normal,
        fontFamily = fontBody
    ),

    body1 = TextStyle(
        color = TextColor,
        fontSize = 16.sp,
        fontWeight = FontWeight.Normal,
        fontFamily = fontBody
    ),

    body2 = TextStyle(
        color = WhiteColor,
        fontSize = 16.sp,
        fontWeight = FontWeight.W700,
        fontFamily = fontBody
    ),
)
