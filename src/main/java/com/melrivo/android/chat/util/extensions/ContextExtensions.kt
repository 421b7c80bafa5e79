/*
 * Opens the phone dialer for a number, through a chooser when an activity resolves the dial
 * intent, and otherwise by a direct start whose ActivityNotFoundException is ignored.
 */
package com.melrivo.android.chat.util.extensions

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri

import com.melrivo.android.chat.R

// Call
fun Context.makeCall(phoneNumber: String) {
    val intent = Intent(Intent.ACTION_DIAL)
    intent.data = Uri.parse("tel:$phoneNumber")
    if (packageManager.resolveActivity(intent, 0) != null) {
        startActivity(Intent.createChooser(intent, getString(R.string.dial_up)))
    } else {
        try {
            startActivity(intent)
        } catch (e: ActivityNotFoundException) {
        }
    }
}
