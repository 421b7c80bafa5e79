/*
 * Maps each alert kind to its design-system error string; on the JVM the file class is named
 * AlertMessageKt.
 */
@file:JvmName("AlertMessageKt")

package com.lantevex.yassirfinancialservices.screen.customertopupscanner.model

import androidx.annotation.StringRes
import com.lantevex.yassirfinancialservices.ui.designsystem.R

@StringRes
fun AlertMessage.getResId(): Int {
    // This when is exhaustive over the sealed type, so a new alert kind will not compile until it
    // is mapped here.
    return when (this) {
        AlertMessage.General -> R.string.error_server
        AlertMessage.NoInternetConnection -> R.string.error_no_internet
    }
}
