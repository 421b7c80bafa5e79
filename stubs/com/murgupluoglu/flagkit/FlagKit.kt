// Stand-in for the FlagKit library (com.murgupluoglu:flagkit, served only by JitPack): looks up a
// country's flag drawable by its ISO code, as the app's auth screens call it.
package com.murgupluoglu.flagkit

import android.content.Context

object FlagKit {
    /**
     * The id of the drawable named after the lower-case ISO code (e.g. "dz"), or 0 when the app
     * has no flag for that code.
     */
    fun getResId(context: Context, countryCode: String): Int =
        context.resources.getIdentifier(countryCode.lowercase(), "drawable", context.packageName)
}
