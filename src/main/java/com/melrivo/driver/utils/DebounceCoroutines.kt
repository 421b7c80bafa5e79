/*
 * Launches a one-shot flow in the given scope that calls onDebounceAction once; each setDebounce
 * call is independent of the others.
 */
package com.melrivo.driver.utils

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart

object DebounceCoroutines {

    fun setDebounce(
        scope: CoroutineScope,
        debouncePeriod: Long = 600L,
        onDebounceAction: () -> Unit
    ) {

        // The empty channelFlow completes right after the single Unit from onStart, so only that
        // one value ever reaches onEach.
        channelFlow<Unit> { }
            .onStart { emit(Unit) }
            .debounce(debouncePeriod)
            .distinctUntilChanged()
            .onEach { onDebounceAction.invoke() }
            .launchIn(scope)
    }
}
