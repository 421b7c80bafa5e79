package com.melrivo.android.chat.util

import android.annotation.SuppressLint
import android.content.Context
import android.provider.Settings
import java.security.MessageDigest

object MelrivoUtils {
    /** A stable id of this device: the SHA-1 of its ANDROID_ID, in hex. */
    @SuppressLint("HardwareIds")
    fun getSHA1DeviceId(context: Context): String {
        val androidId = Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID).orEmpty()
        return MessageDigest.getInstance("SHA-1").digest(androidId.toByteArray())
            .joinToString("") { "%02x".format(it) }
    }
}
