package com.app.inappnavigation.theme

import androidx.compose.material.Typography
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

// Material type scale of the in-app navigation screens.
val typography = Typography(
    defaultFontFamily = gellix,
    h1 = TextStyle(fontWeight = FontWeight.SemiBold, fontSize = 28.sp),
    h2 = TextStyle(fontWeight = FontWeight.SemiBold, fontSize = 24.sp),
    h3 = TextStyle(fontWeight = FontWeight.SemiBold, fontSize = 20.sp),
    body1 = TextStyle(fontWeight = FontWeight.Normal, fontSize = 16.sp),
    body2 = TextStyle(fontWeight = FontWeight.Normal, fontSize = 14.sp),
    button = TextStyle(fontWeight = FontWeight.SemiBold, fontSize = 16.sp),
)
