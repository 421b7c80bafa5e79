/*
 * Keeps one shared instance made through Builder: each build() call runs init, which stores the
 * builder's context and overwrites the companion reference, so instance returns the most recent
 * build.
 */
package com.app.inappnavigation

import android.content.Context

class MelrivoNavigation private constructor(builder: Builder) {

    private var context: Context? = null

    init {
        context = builder.context
        navigation = this
    }

    class Builder(var context: Context) {
        fun build(): MelrivoNavigation {
            return MelrivoNavigation(this)
        }
    }

    companion object {
        private var navigation: MelrivoNavigation? = null

        val instance: MelrivoNavigation
            get() {
                // Throws until build() has run at least once.
                if (navigation == null) {
                    throw RuntimeException("MelrivoNavigationModule isn't initialized yet.")
                }
                return navigation as MelrivoNavigation
            }
    }
}
