/*
 * Language code of the user's first preferred locale, from LocaleList on API 24+ and from the
 * default Locale before that.
 */
package com.melrivo.auth.common.util

import android.os.Build
import android.os.LocaleList

import java.util.Locale

internal val language: String
    get() = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
        LocaleList.getDefault().get(0).language
    } else {
        Locale.getDefault().language
    }
