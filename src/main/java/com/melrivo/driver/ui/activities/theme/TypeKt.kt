package com.melrivo.driver.ui.activities.theme

import androidx.compose.material.Typography
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

// The app's Material type scale, set in Gellix.
val typography = Typography(
    defaultFontFamily = gellix,
    h1 = TextStyle(fontWeight = FontWeight.SemiBold, fontSize = 28.sp),
    h2 = TextStyle(fontWeight = FontWeight.SemiBold, fontSize = 24.sp),
    h3 = TextStyle(fontWeight = FontWeight.SemiBold, fontSize = 20.sp),
    h4 = TextStyle(fontWeight = FontWeight.Medium, fontSize = 18.sp),
    h5 = TextStyle(fontWeight = FontWeight.Medium, fontSize = 16.sp),
    h6 = TextStyle(fontWeight = FontWeight.Medium, fontSize = 14.sp),
    body1 = TextStyle(fontWeight = FontWeight.Normal, fontSize = 16.sp),
    body2 = TextStyle(fontWeight = FontWeight.Normal, fontSize = 14.sp),
    button = TextStyle(fontWeight = FontWeight.SemiBold, fontSize = 16.sp),
    caption = TextStyle(fontWeight = FontWeight.Normal, fontSize = 12.sp),
)

// Type scale of the mobile screens (Inter).
val mobileTypo = Typography(
    defaultFontFamily = inter,
    h1 = TextStyle(fontWeight = FontWeight.ExtraBold, fontSize = 24.sp),
    h2 = TextStyle(fontWeight = FontWeight.SemiBold, fontSize = 20.sp),
    h3 = TextStyle(fontWeight = FontWeight.SemiBold, fontSize = 18.sp),
    h4 = TextStyle(fontWeight = FontWeight.SemiBold, fontSize = 16.sp),
    subtitle1 = TextStyle(fontWeight = FontWeight.SemiBold, fontSize = 14.sp),
    body1 = TextStyle(fontWeight = FontWeight.Normal, fontSize = 14.sp),
    body2 = TextStyle(fontWeight = FontWeight.Normal, fontSize = 12.sp),
)

// Type scale of the trip screens (Gellix).
val tripStyle = Typography(
    defaultFontFamily = gellix,
    h1 = TextStyle(fontWeight = FontWeight.SemiBold, fontSize = 22.sp),
    h2 = TextStyle(fontWeight = FontWeight.SemiBold, fontSize = 18.sp),
    body1 = TextStyle(fontWeight = FontWeight.Normal, fontSize = 16.sp),
    body2 = TextStyle(fontWeight = FontWeight.Normal, fontSize = 14.sp),
)
