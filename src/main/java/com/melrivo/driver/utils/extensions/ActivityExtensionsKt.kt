/*
 * Activity helpers that reset the title from the activity's label, hide the soft keyboard for the
 * focused view, and bring ActiveTripActivity forward with extras.
 */
@file:JvmName("ActivityExtensionsKt")

package com.melrivo.driver.utils.extensions

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.inputmethod.InputMethodManager
import com.melrivo.driver.ui.activities.home.screens.status.active_trips.ActiveTripActivity

fun Activity.resetTitle() {
    try {
        val label =
            packageManager.getActivityInfo(componentName, PackageManager.GET_META_DATA).labelRes
        // A labelRes of 0 means no label resource is declared, so the current title is kept.
        if (label != 0) {
            setTitle(label)
        }
    } catch (e: PackageManager.NameNotFoundException) {
        e.printStackTrace()
    }
}

/**
 * Hides the current input method, the software keyboard, if visible.
 */
fun Activity.hideKeyboard() {
    // With no focused view there is no window token to pass, so nothing is hidden.
    this.currentFocus?.let { view ->
        (getSystemService(
            Context.INPUT_METHOD_SERVICE,
        ) as? InputMethodManager)?.hideSoftInputFromWindow(view.windowToken, 0)
    }
}

fun Activity.putActiveTripActivityOnTop(extra: Bundle) {
    val intent = Intent(this, ActiveTripActivity::class.java)
    intent.putExtras(extra)
    // CLEAR_TOP removes activities above an existing ActiveTripActivity, and SINGLE_TOP hands the
    // intent to that instance instead of creating a new one.
    intent.flags =
        Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
    startActivity(intent)
}
