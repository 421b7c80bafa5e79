/*
 * Visibility shorthands; hide keeps the view's layout space, whereas gone drops it.
 */
package com.melrivo.uicommon.extentions

import android.view.View

fun View.visible() {
    visibility = View.VISIBLE
}

fun View.gone() {
    visibility = View.GONE
}

fun View.hide() {
    visibility = View.INVISIBLE
}
