package com.melrivo.auth.common.util

import android.annotation.SuppressLint
import android.content.Context
import android.provider.Settings

internal class AndroidDeviceIdProvider {
    /**
     * The device's ANDROID_ID, or null when the system has none.
     */
    @SuppressLint("HardwareIds")
    operator fun invoke(context: Context): String? =
        Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
            ?.takeIf { it.isNotBlank() }
}
