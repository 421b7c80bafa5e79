/*
 * A span that swaps the paint's typeface over its range and, when the flag is set, fakes italic by
 * slanting the glyphs.
 */
package com.melrivo.driver.utils.html

import android.graphics.Paint
import android.graphics.Typeface
import android.text.TextPaint
import android.text.style.MetricAffectingSpan

class CustomTypefaceSpan(private val newType: Typeface, private val isItalic: Boolean) : MetricAffectingSpan() {
    override fun updateDrawState(tp: TextPaint) {
        applyCustomTypeFace(tp, newType)
    }

    /**
     * Applying the same change while measuring keeps measured widths in line with what is drawn.
     */
    override fun updateMeasureState(tp: TextPaint) {
        applyCustomTypeFace(tp, newType)
    }

    private fun applyCustomTypeFace(paint: Paint, tf: Typeface) {
        if (isItalic) {
            // A negative skew slants the tops of the glyphs to the right.
            paint.textSkewX = -0.25f
        }
        paint.typeface = tf
    }
}
