/*
 * Formats 1234567 as "1 234 567", and tests whether the device SDK level reaches the receiver.
 */
package com.melrivo.driver.utils.extensions

import android.os.Build
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

fun Int.toCurrencyFormat(): String = DecimalFormat("###,###", DecimalFormatSymbols(Locale.US)).format(this).replace(",", " ")

fun Int.isAtLeastSdkVersion() = Build.VERSION.SDK_INT >= this
