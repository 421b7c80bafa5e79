package com.lantevex.yassirfinancialservices.ui.viewmodel.utils

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow

/**
 * Collects a Flow as a side effect with lifecycle awareness.
 *
 * @param lifecycleOwner The lifecycle owner to observe. Defaults to the current composition's lifecycle owner.
 * @param minActiveState The minimum lifecycle state required to collect the flow. Defaults to RESUMED.
 * @param onEach The action to perform for each item emitted by the flow.
 */
@Composable
fun <T> Flow<T>.collectAsEffectWithLifecycle(
    lifecycleOwner: LifecycleOwner = LocalLifecycleOwner.current,
    minActiveState: Lifecycle.State = Lifecycle.State.RESUMED,
    onEach: (T) -> Unit
) {
    collectAsEffectWithLifecycle(
        lifecycle = lifecycleOwner.lifecycle,
        minActiveState = minActiveState,
        onEach = onEach
    )
}

// Restarts collection each time the lifecycle reaches minActiveState, keyed on the flow.
@Composable
private fun <T> Flow<T>.collectAsEffectWithLifecycle(
    lifecycle: Lifecycle,
    minActiveState: Lifecycle.State = Lifecycle.State.RESUMED,
    onEach: (T) -> Unit,
) {
    // Keyed only on this flow: a new flow instance relaunches collection, but a new onEach alone
    // does not.
    LaunchedEffect(this) {
        // Collection stops when the lifecycle falls below minActiveState and restarts on return,
        // so a cold flow emits from the start again.
        lifecycle.repeatOnLifecycle(minActiveState) {
            collect { value -> onEach(value) }
        }
    }
}
