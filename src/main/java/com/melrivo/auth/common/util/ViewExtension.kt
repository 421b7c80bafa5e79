/*
 * View and text helpers: keyboard visibility, enabling and disabling views, swapping the phone
 * input background, and watching selection changes on editable text.
 */
package com.melrivo.auth.common.util

import android.content.Context
import android.text.Editable
import android.text.Spannable
import android.util.Log
import android.view.View

import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat

import com.melrivo.auth.R
import com.melrivo.auth.domain.model.Selection

/**
 * False when the view is not attached and no insets are available.
 */
internal val View.keyboardIsVisible: Boolean
    get() = ViewCompat.getRootWindowInsets(this)?.isVisible(WindowInsetsCompat.Type.ime()) == true

internal fun View.enable() {
    isEnabled = true
}

internal fun View.disable() {
    isEnabled = false
}

internal fun View.setBackgroundSuccess(context: Context) {
    background = ContextCompat.getDrawable(context, R.drawable.phone_number_input_background_success)
}

internal fun View.setBackgroundIdle(context: Context) {
    background = ContextCompat.getDrawable(context, R.drawable.phone_number_input_background)
}

/**
 * Replaces any earlier watcher, so at most one listener is active; passing null just removes it.
 */
internal fun Editable.setOnSelectionChangedListener(listener: ((selection: Selection, oldStart: Int, oldEnd: Int, start: Int, end: Int) -> Unit)?) {
    try {
        getSpans(0, this.length, SelectionSpanWatcher::class.java).forEach {
            this.removeSpan(it)
        }
        // Spans the whole text inclusive at both ends so the watcher stays attached as text is
        // typed at either edge.
        if (listener != null) this.setSpanSafely(
            SelectionSpanWatcher(listener),
            0,
            this.length,
            Spannable.SPAN_INCLUSIVE_INCLUSIVE
        )
    } catch (e: IndexOutOfBoundsException) {
        // Failures are only logged, so the listener may be left unset without the caller knowing.
        Log.d("PhoneNumberFragment", "Catch IndexOutOfBoundsException")
    } catch (e: Exception) {
        Log.d("PhoneNumberFragment", "Catch:Exception")
    }
}

internal fun Spannable.setSpanSafely(span: Any, start: Int, end: Int, flag: Int = Spannable.SPAN_EXCLUSIVE_EXCLUSIVE) {
    // Invalid bounds such as start 5, end 3, or end past length are skipped instead of throwing.
    if (start < 0 || start > end || end > this.length) {
        return
    } else {
        this.setSpan(span, start, end, flag)
    }
}
