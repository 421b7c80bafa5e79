package com.melrivo.payment.extentions

import com.google.gson.internal.LinkedTreeMap
import java.util.Locale

/**
 * Keys are matched to Locale.getDefault().language, the bare language code such as "en".
 */
fun Any.localizedString(): String? {
    // pick the value matching the device language from the Gson-parsed map
    return if (this is LinkedTreeMap<*,*>) {
        this.entries.find {
            it.key == Locale.getDefault().language
        }?.value?.toString()
    } else {
        // Any receiver that is neither a map nor a String gives null.
        this as? String
    }
}
