/*
 * Removes a lifecycle observer when the owning disposable effect is disposed.
 */
package com.melrivo.driver.ui.activities.commonui

import androidx.compose.runtime.DisposableEffectResult
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver

/** Instance of disposable effect result extracted for [rememberMapViewWithLifeCycle]. */
class MapViewLifecycleDisposable(
  private val lifecycle: Lifecycle,
  private val observer: LifecycleEventObserver
) : DisposableEffectResult {
  override fun dispose() {
    // Without this, the observer keeps receiving events and stays referenced by the lifecycle.
    lifecycle.removeObserver(observer)
  }
}
