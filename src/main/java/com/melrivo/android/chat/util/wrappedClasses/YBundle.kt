package com.melrivo.android.chat.util.wrappedClasses

import android.os.Bundle

/** A Bundle of string values built from analytics parameters. */
class YBundle {
    val bundle: Bundle = Bundle()

    fun putString(key: String, value: String?) {
        bundle.putString(key, value)
    }
}
