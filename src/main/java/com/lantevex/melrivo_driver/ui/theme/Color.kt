/*
 * Three ARGB colors used by the light Material palette in Theme.kt.
 */
package com.lantevex.melrivo_driver.ui.theme

import androidx.compose.ui.graphics.Color

val Purple500 = Color(0xFF6200EE)
val Purple700 = Color(0xFF3700B3)
val Teal200 = Color(0xFF03DAC5)
