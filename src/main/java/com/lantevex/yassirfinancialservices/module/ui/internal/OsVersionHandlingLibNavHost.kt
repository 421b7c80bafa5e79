/*
 * Shows OsVersionTooLowScreen on devices below Android O; otherwise it hosts the library's
 * navigation graph.
 */
package com.lantevex.yassirfinancialservices.module.ui.internal

import android.os.Build

import androidx.compose.runtime.Composable

@Composable
fun OsVersionHandlingLibNavHost() {
    // Android O itself passes this check, so the graph runs on API 26 and up.
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
        OsVersionTooLowScreen()
    } else {
        LibNavHost()
    }
}
