/*
 * Declares a paginated source observed as a flow of states and driven by requests for the next
 * page or a refresh.
 */
package com.lantevex.yassirfinancialservices.common.paging.pager

import com.lantevex.yassirfinancialservices.common.paging.model.PagedResult
import com.lantevex.yassirfinancialservices.common.paging.model.PagedState

import kotlinx.coroutines.flow.Flow

interface Pager<Key: Any, Value> {

    val pagingState: Flow<PagedState<Value>>
    fun requestNextPage()

    fun refresh()

    companion object {

        // loadPage gets the key to fetch and returns that page with its following key, or a
        // failure.
        fun <Key: Any , Value>create(
            initialKey: Key,
            loadPage: suspend (nextPage: Key) -> PagedResult<Key, Value>
        ): Pager<Key, Value> {
            return PagerImpl(
                initialKey = initialKey,
                loadPage = loadPage
            )
        }
    }
}
