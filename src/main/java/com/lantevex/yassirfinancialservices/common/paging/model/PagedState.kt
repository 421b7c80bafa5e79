/*
 * Each paging status carries the items loaded so far, so they stay available while loading or
 * after an error.
 */
package com.lantevex.yassirfinancialservices.common.paging.model

sealed interface PagedState<T> {

    val data: List<T>
    data class Idle<T>(
        override val data: List<T>,
        val endOfPaginationReached: Boolean
    ): PagedState<T>

    data class Loading<T>(
        override val data: List<T>
    ): PagedState<T>

    data class Error<T>(
        override val data: List<T>,
        val throwable: Throwable
    ): PagedState<T>
}
