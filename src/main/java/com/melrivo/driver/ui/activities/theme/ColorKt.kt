/*
 * Defines the app's color palette as top-level Compose Color constants; ThemeKt builds its
 * Material palette from darkGreyColor and iconColor. Each literal is 32-bit ARGB with the first
 * byte as alpha, so the 0xFF entries are fully opaque. Several names hold identical values but
 * stay independent constants, except textColor, which refers to newBrandPurple900.
 */
package com.melrivo.driver.ui.activities.theme

import androidx.compose.ui.graphics.Color

val orangeColor = Color(0xFFFF7D00)

val whiteColor = Color(0xFFFFFFFF)
val blackColor = Color(0xFF000000)

val blueColor = Color(0xFF2875EB)
val greenColor = Color(0xFF1CA239)

val fundGreenColor = Color(0xFF0C4418)
val melrivoFundBlueColor = Color(0xFF0E2A55)
val melrivoFundBackgroundColor = Color(0xFFF0F5FE)

val yellowColor = Color(0xFFFFEFC7)
val lightGrayColor = Color(0xFFF2F2F2)
val darkBlue = Color(0xFF2C344C)
val starColor = Color(0XFFFFBB0A)
val bottomSheetBgColor = Color(0XFFFEEFF4)
val darkGreyColor = Color(0XFF333333)
val fadedTextColor = Color(0XFF5E6780)
val darkGrey = Color(0XFF3A4059)
val backgroundColor = Color(0xFFEDEAF1)
val normalGreyColor = Color(0XFF666666)

val iconColor = Color(0XFF191919)
val greyColor = Color(0XFFB2B2B2)
/**
 * Same value as greyColor; the two are separate constants, so changing one leaves the other
 * unchanged.
 */
val lightgreyColor = Color(0XFFB2B2B2)
val lightOrangeColor = Color(0XFFFFCB99)
val lineColor = Color(0XFF999999)
/**
 * Same value as lightGrayColor despite the name.
 */
val lightPinkColor = Color(0XFFF2F2F2)
val darkRedColor = Color(0XFFE32C24)
val lightGreenColor = Color(0xFFCCF0D3)
val lightPink = Color(0xFFFFD0DC)

val pinkColor = Color(0xFFFF3366)

val fundRedBackgroundColor = Color(0xFFFEEEED)
val fundGreenBackgroundColor = Color(0xFFEFFAF2)
val warningColor = Color(0xFF5C4304)
val skyBlueColor = Color(0xFF4A8BEE)
val commentColor = Color(0xFF808080)

val green = Color(0xFF21BC42)
val greyTextColor = Color(0xFFCCCCCC)
val floralWhiteColor = Color(0xFFFFFAEE)

val newBrandPurple50 = Color(0XFFF1F1FE)
val newBrandPurple100 = Color(0XFFE4E2FD)
val newBrandPurple900 = Color(0XFF1A0244)
/**
 * Alpha byte 0x4D (77 of 255, about 30 percent) over the RGB of newBrandPurple900; the _50 and _08
 * entries likewise keep that RGB and change only the first byte.
 */
val newBrandPurple900_30 = Color(0x4D1A0244)
val newBrandPurple900_50 = Color(0x8A1A0244)
val newBrandPurple900_08 = Color(0x141A0244)
val newBrandPurple600 = Color(0XFF6316DB)
val newBrandPurple800 = Color(0xFF35087C)

// grey's color
val newGrey50 = Color(0xFFF7F3F8)
val newGrey900 = Color(0xFF362C5E)
val newGrey100 = Color(0XFFEDEAF1)
val newGrey200 = Color(0xFFD9D5E2)
val newGrey300 = Color(0xFFC4C0D3)
val newGrey400 = Color(0xFFAFAAC2)
val newGrey600 = Color(0xFF837C9F)
val newGrey700 = Color(0xFF6B648C)
val newGrey800 = Color(0XFF524977)

/**
 * An alias of newBrandPurple900, so any text using it follows changes to that constant.
 */
val textColor = newBrandPurple900

// success color
val basePositive400 = Color(0xFF44C760)
val basePositive450 = Color(0xFF4CB95F)
/**
 * Same value as green, just as basePositive600 matches greenColor.
 */
val basePositive500 = Color(0xFF21BC42)
val basePositive600 = Color(0xFF1CA239)
val surfacePositive = Color(0xFF3FEF6B)

// negative color
val newNegative50 = Color(0xFFFEF2EF)
val newNegative100 = Color(0xFFFFE6E1)
val newNegative500 = Color(0xFFFF3366)
val newNegative600 = Color(0xFFFA3434)
val newNegative700 = Color(0XFFBE352F)
val newNegative900 = Color(0XFF401B18)

val newBrandPink600 = Color(0xFFFB2576)

val newPurple = Color(0xFF6316DB)

// warning color
val newWarning50 = Color(0xFFFEFAEE)
val newWarning600 = Color(0xFFFECC00)

val baseWarning50 = Color(0XFFFFFAEE)
val baseWarning500 = Color(0XFFFFBB0A)
val baseinformation500 = Color(0XFF2875EB)
val baseInformation600 = Color(0XFF2265CA)

val lightGreen = Color(0XFFF5FDF1)
