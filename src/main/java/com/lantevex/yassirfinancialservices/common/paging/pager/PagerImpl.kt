package com.lantevex.yassirfinancialservices.common.paging.pager

import com.lantevex.yassirfinancialservices.common.paging.model.PagedResult
import com.lantevex.yassirfinancialservices.common.paging.model.PagedState
import com.lantevex.yassirfinancialservices.common.paging.util.ConflatedEventBus
import com.lantevex.yassirfinancialservices.common.paging.util.cancelableChannelFlow
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.runningFold
import kotlinx.coroutines.flow.transformLatest

/**
 * Default implementation of [Pager].
 */
class PagerImpl<K : Any, V>(
    private val initialKey: K,
    private val loadPage: suspend (K) -> PagedResult<K, V>
) : Pager<K, V> {

    /**
     * Written by the paging coroutine and read by requestNextPage callers.
     */
    @Volatile
    private var nextKey: K? = null
    private val refreshEventBus = ConflatedEventBus(Unit)
    private val appendEventBus = ConflatedEventBus<K>()

    // Every refresh cancels the previous iteration, resets the keys and restarts paging from the initial key
    @OptIn(ExperimentalCoroutinesApi::class)
    override val pagingState: Flow<PagedState<V>> = refreshEventBus.flow
        .foldLatestIteration()
        .onEach { resetKeysToInitial() }
        .transformLatest { iterationJob ->
            cancelableChannelFlow(iterationJob) {
                appendEventBus.flow
                    .reducePagedData(::pagedStateDataFlow)
                    .collect { send(it) }
            }.let { emitAll(it) }
        }

    override fun refresh() {
        refreshEventBus.send(Unit)
    }

    override fun requestNextPage() {
        nextKey?.let(appendEventBus::send)
    }

    private fun pagedStateDataFlow(
        fetchedData: List<V>,
        key: K
    ): Flow<PagedState<V>> = flow {
        nextKey = null
        emit(PagedState.Loading(data = fetchedData))
        val emittedPagedState = when (val pagedResult = loadPage(key)) {
            is PagedResult.Failure -> {
                // Keeps the data loaded so far, and nextKey is set back to this key, so the next
                // requestNextPage asks for the same key again.
                nextKey = key
                PagedState.Error(data = fetchedData, throwable = pagedResult.cause)
            }

            is PagedResult.Page -> {
                // A null next key marks the end: requestNextPage then sends nothing and the state
                // reports endOfPaginationReached.
                nextKey = pagedResult.nextKey
                val newData = fetchedData + pagedResult.data
                PagedState.Idle(data = newData, endOfPaginationReached = pagedResult.nextKey == null)
            }
        }
        emit(emittedPagedState)
    }

    private fun resetKeysToInitial() {
        nextKey = initialKey
        appendEventBus.send(initialKey)
    }

    private fun Flow<K>.reducePagedData(
        actionOnKey: (fetchedData: List<V>, key: K) -> Flow<PagedState<V>>
    ): Flow<PagedState<V>> = flow {
        // Each collection starts with an empty list, so a refresh always drops the pages from the
        // previous iteration.
        var fetchedData = listOf<V>()
        collect { key ->
            actionOnKey(fetchedData, key).collect { state ->
                fetchedData = state.data
                // Loading and Error carry the previous data, so the list only grows. For example,
                // 20 loaded items plus a 20-item page give 40.
                emit(state)
            }
        }
    }

    /**
     * Folds latest iteration generating a job that can be used to cancel the iteration
     */
    private fun Flow<Unit>.foldLatestIteration(): Flow<Job> {
        return this
            .runningFold<Unit, Job?>(null) { accJob, _ ->
                accJob?.cancel()
                // The previous job is cancelled first, so only the latest iteration keeps loading.
                Job()
            }
            .filterNotNull()
    }
}
