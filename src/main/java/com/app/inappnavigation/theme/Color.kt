/*
 * Color constants for the app's Compose UI, each built from a hex ARGB value whose top byte is
 * alpha and the rest red, green and blue. They are plain top-level vals: Theme.kt reads
 * darkGreyColor and iconColor into the Material palette, and other code can use any of them
 * directly. Several names share one value, such as greyColor and lightgreyColor, or green and
 * basePositive500. They are still separate constants, so editing one leaves its twin unchanged.
 */
package com.app.inappnavigation.theme

import androidx.compose.ui.graphics.Color

/**
 * Kotlin hex literals ignore case, so the 0xff, 0xFF and 0XFF prefixes in this file all give a
 * fully opaque alpha byte.
 */
val orangeColor = Color(0xFFFF7D00)
val whiteColor = Color(0xFFFFFFFF)
val blackColor = Color(0xFF000000)
val blueColor = Color(0xFF2875EB)
val greenColor = Color(0xFF1CA239)
val fundGreenColor = Color(0xFF0C4418)
val melrivoFundBlueColor = Color(0xFF0E2A55)
val melrivoFundBackgroundColor = Color(0xFFF0F5FE)
val yellowColor = Color(0xffFFEFC7)
val lightGrayColor = Color(0xffF2F2F2)
val darkBlue = Color(0xFF2C344C)
val starColor = Color(0xffFFBB0A)
val bottomSheetBgColor = Color(0xffFEEFF4)
val darkGreyColor = Color(0xFF333333)
val fadedTextColor = Color(0xFF5E6780)
val darkGrey = Color(0xFF3A4059)
val backgroundColor = Color(0xFFEDEAF1)
val normalGreyColor = Color(0XFF666666)
val iconColor = Color(0XFF191919)
val greyColor = Color(0XFFB2B2B2)
val lightgreyColor = Color(0xFFB2B2B2)
val lightOrangeColor = Color(0xFFFFCB99)
val lineColor = Color(0XFF999999)
val lightPinkColor = Color(0XFFF2F2F2)
val darkRedColor = Color(0XFFE32C24)
val lightGreenColor = Color(0xFFCCF0D3)
val lightPink = Color(0xFFFFD0DC)
val pinkColor = Color(0xffFF3366)
val fundRedBackgroundColor = Color(0xFFFEEEED)
val fundGreenBackgroundColor = Color(0xffEFFAF2)
val warningColor = Color(0XFF5C4304)
val skyBlueColor = Color(0xFF4A8BEE)
val commentColor = Color(0xFF808080)

// CUSTOM
val green = Color(0xFF21BC42)
val greyTextColor = Color(0xffCCCCCC)
val floralWhiteColor = Color(0xFFFFFAEE)
val wazeColor = Color(0xFF32CCFE)


// BASE

val newBrandPurple100 = Color(0XFFE4E2FD)

val newBrandPurple900 = Color(0XFF1A0244)

/**
 * The alpha byte 0x4D is 77 of 255, so this is newBrandPurple900's RGB at about 30 percent
 * opacity.
 */
val newBrandPurple900_30 = Color(0x4D1A0244)

val newBrandPurple900_50 = Color(0X8A1A0244)

/**
 * The alpha byte 0x14 is 20 of 255, about 8 percent opacity.
 */
val newBrandPurple900_08 = Color(0X141A0244)

val newBrandPurple600 = Color(0XFF6316DB)
val newGrey50 = Color(0XFFF7F3F8)
val newGrey900 = Color(0XFF362C5E)
val newGrey100 = Color(0XFFEDEAF1)
val newGrey200 = Color(0XFFD9D5E2)
val newGrey300 = Color(0XFFC4C0D3)
val newGrey400 = Color(0XFFAFAAC2)
val newGrey600 = Color(0XFF837C9F)
val newGrey700 = Color(0XFF6B648C)
val newGrey800 = Color(0XFF524977)


val newNegative50 = Color(0xFFFEF2EF)
val newNegative100 = Color(0XFFFFE6E1)
val newNegative500 = Color(0xFFFF3366)
val newNegative600 = Color(0XFFFA3434)
val newNegative700 = Color(0XFFBE352F)
val newNegative900 = Color(0xFF401B18)

// BASE GREEN
val basePositive400 = Color(0XFF44C760)
val basePositive500 = Color(0XFF21BC42)
val basePositive600 = Color(0XFF1CA239)

// GREY SCALE
val greyscale700 = Color(0XFF4C4C4C)
val greyscale900: Color = Color(0XFF191919)

val newBrandPink600 = Color(0XFFFB2576)

// BASE WARNING
val baseWarning50 = Color(0xFFFFFAEE)
val baseWarning500 = Color(0xFFFFBB0A)

// BASE INFORMATION
val baseinformation500 = Color(0xFF2875EB)
val baseInformation600 = Color(0xFF2265CA)

/**
 * Takes the value of newBrandPurple900, so changing that constant's hex also changes textColor.
 */
val textColor = newBrandPurple900
