package com.melrivo.driver.ui.activities.home.screens.status.carousel

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.compose.LifecycleStartStopEffectScope
import androidx.lifecycle.compose.LifecycleStopOrDisposeEffectResult
import kotlinx.coroutines.Job

/**
 * A class that encapsulates the logic for stopping or disposing of a coroutine job
 * associated with a carousel's lifecycle effect scope.
 *
 * @property scope The [LifecycleStartStopEffectScope] managing the lifecycle events.
 * @property job The [Job] to be canceled when the lifecycle effect is stopped or disposed.
 */
private class CarouselStopOrDisposeEffect(
  private val scope: LifecycleStartStopEffectScope,
  private val job: Job,
) : LifecycleStopOrDisposeEffectResult {
  override fun runStopOrDisposeEffect() {
    val lifecycleOwner = scope as LifecycleOwner

    // Cancelling stops the carousel work when the lifecycle stops or the effect leaves
    // composition. A cancelled job cannot be resumed, so a restart needs a new job.
    job.cancel()
  }
}
