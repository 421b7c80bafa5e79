/*
 * SpanWatcher that turns changes of the text's selection-start and selection-end markers into one
 * callback tagged START or END, passing old and new positions.
 */
package com.melrivo.auth.common.util

import android.text.SpanWatcher
import android.text.Spannable

import com.melrivo.auth.domain.model.Selection

internal class SelectionSpanWatcher(
    private val listener: (selection: Selection, oldStart: Int, oldEnd: Int, start: Int, end: Int) -> Unit
) : SpanWatcher {

    override fun onSpanChanged(
        text: Spannable,
        what: Any,
        oStart: Int,
        oEnd: Int,
        nStart: Int,
        nEnd: Int
    ) {
        // Selection moves arrive as span changes on these marker objects; changes to any other
        // span are ignored.
        if (what == android.text.Selection.SELECTION_START) listener(
            Selection.START,
            oStart,
            oEnd,
            nStart,
            nEnd
        )
        else if (what == android.text.Selection.SELECTION_END) listener(
            Selection.END,
            oStart,
            oEnd,
            nStart,
            nEnd
        )
    }

    /**
     * Adding or removing spans is not reported, so only moves of existing selection markers reach
     * the listener.
     */
    override fun onSpanAdded(text: Spannable?, what: Any?, start: Int, end: Int) = Unit

    override fun onSpanRemoved(text: Spannable?, what: Any?, start: Int, end: Int) = Unit
}
