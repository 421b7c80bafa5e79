/*
 * Supplies CreationExtras for building a view model, from an optional producer or else from the
 * activity.
 */
package com.melrivo.driver.ui.activities.home

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class HomeActivityDefaultExtras6(
    private val extrasProducer: (() -> CreationExtras)?,
    private val activity: ComponentActivity
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        // Only a null producer falls back to the activity's defaults; a given producer's result is
        // used as is.
        return extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
    }
}
