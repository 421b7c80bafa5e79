package com.lantevex.yassirfinancialservices.screen.update.ui.util

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import androidx.core.net.toUri

/**
 * Opens the store page of the host app, which carries the wallet: the store app, else the same
 * page in a browser.
 */
fun Context.openHostStoreListing() {
    val open = { link: String ->
        startActivity(Intent(Intent.ACTION_VIEW, link.toUri()).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }
    try {
        open("market://details?id=$packageName")
    } catch (ex: ActivityNotFoundException) {
        open("https://play.google.com/store/apps/details?id=$packageName")
    }
}
