/*
 * Forwards every configuration change to the supplied callback and ignores low-memory notices.
 */
package com.melrivo.driver.utils.multilanguage

import android.content.ComponentCallbacks
import android.content.res.Configuration

internal class MelrivoApplicationCallbacks(private val callback: (Configuration) -> Unit) :
    ComponentCallbacks {
    override fun onConfigurationChanged(newConfig: Configuration) {
        callback(newConfig)
    }

    override fun onLowMemory() {
        // do nothing
    }
}
