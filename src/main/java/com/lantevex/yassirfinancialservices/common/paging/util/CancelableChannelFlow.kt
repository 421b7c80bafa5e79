package com.lantevex.yassirfinancialservices.common.paging.util

import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow

/**
 * A channelFlow whose producer also stops once the given job completes or is cancelled.
 */
fun <T> cancelableChannelFlow(
    job: Job,
    block: suspend ProducerScope<T>.() -> Unit,
): Flow<T> = channelFlow {
    val handle = job.invokeOnCompletion { cancel() }
    try {
        block()
    } finally {
        handle.dispose()
    }
}
