/*
 * Returns the primary locale, read from the locales list on N and later, else the older locale
 * field.
 */
@file:JvmName("ConfigurationExtensionsKt")

package com.melrivo.driver.utils.extensions

import android.content.res.Configuration
import android.os.Build
import java.util.Locale

fun Configuration.getLocaleCompat(): Locale {
    return if (Build.VERSION_CODES.N.isAtLeastSdkVersion()) {
        locales[0]
    } else locale
}
