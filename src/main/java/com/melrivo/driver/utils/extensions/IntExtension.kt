package com.melrivo.driver.utils.extensions

import android.os.Build
import java.text.DecimalFormat

/**
 * With comma grouping, 1234567 becomes "1 234 567".
 */
fun Int.toCurrencyFormat(): String = DecimalFormat("###,###").format(this).replace(",", " ")

fun Int.isAtLeastSdkVersion() = Build.VERSION.SDK_INT >= this
