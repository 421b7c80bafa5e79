/*
 * Shows a short message in a Snackbar anchored to the given container, sliding in.
 */
package com.melrivo.auth.common.util

import android.view.ViewGroup

import com.google.android.material.snackbar.Snackbar

internal fun showSnackbar(message: String, layoutContainer: ViewGroup) {
    Snackbar.make(layoutContainer, message, Snackbar.LENGTH_SHORT)
        .setAnimationMode(Snackbar.ANIMATION_MODE_SLIDE)
        .show()
}
