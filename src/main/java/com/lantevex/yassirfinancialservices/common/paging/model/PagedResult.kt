/*
 * Holds one page load's outcome: the loaded items plus the key for the following load, or the
 * error.
 */
package com.lantevex.yassirfinancialservices.common.paging.model

sealed interface PagedResult<K: Any, V> {
    data class Page<K: Any, V>(
        val nextKey: K?,
        val data: List<V>
    ): PagedResult<K, V>

    data class Failure<K: Any, V>(
        val cause: Throwable
    ): PagedResult<K,V>
}
