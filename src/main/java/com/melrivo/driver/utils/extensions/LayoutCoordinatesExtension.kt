/*
 * Tells whether a composable's window bounds lie wholly inside the visible part of a view. Returns
 * false when the coordinates are detached or the view has no visible area.
 */
package com.melrivo.driver.utils.extensions

import android.graphics.Rect
import android.view.View
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.boundsInWindow

fun LayoutCoordinates.isCompletelyVisible(view: View): Boolean {
    if (!this.isAttached) return false
    val rect = Rect()
    val result = view.getGlobalVisibleRect(rect)
    if (!result) return false
    // Bounds of these layout coordinates in window space
    val bounds = this.boundsInWindow()

    val condition = bounds.top >= rect.top &&
            bounds.left >= rect.left &&
            bounds.right <= rect.right &&
            bounds.bottom <= rect.bottom

    return condition
}
