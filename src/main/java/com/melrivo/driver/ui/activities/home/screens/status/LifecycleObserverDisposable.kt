/*
 * Serves as the result of a DisposableEffect that undoes a lifecycle registration. On dispose it
 * logs and removes the given observer from the owner's lifecycle, so the observer gets no further
 * events once the effect leaves.
 */
package com.melrivo.driver.ui.activities.home.screens.status

import androidx.compose.runtime.DisposableEffectResult
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.melrivo.driver.utils.logd

internal class LifecycleObserverDisposable(
    private val lifecycleOwner: LifecycleOwner,
    private val observer: LifecycleEventObserver // Pass the created observer
) : DisposableEffectResult {
    override fun dispose() {
        logd("Status Screen", "OnDispose")
        lifecycleOwner.lifecycle.removeObserver(observer)
    }
}
