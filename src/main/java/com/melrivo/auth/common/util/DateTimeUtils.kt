package com.melrivo.auth.common.util

import java.text.SimpleDateFormat
import java.util.Locale

fun timerFormatted(timeInSeconds: Long): String {
    // A new formatter per call, since SimpleDateFormat is not thread-safe.
    val dateFormat = SimpleDateFormat("mm:ss", Locale.getDefault())
    return dateFormat.format(timeInSeconds)
}
