/*
 * Handles a click on the tab at index. It starts an animated pager scroll to that page in scope,
 * then calls the reservations callback for index 0 or the history callback for index 1.
 */
package com.melrivo.driver.ui.activities.home.screens.trips

import androidx.compose.foundation.pager.PagerState

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

internal class PagerTabsClick(
    private val scope: CoroutineScope,
    private val index: Int,
    private val onReservationsTabClick: Function0<Unit>,
    private val onHistoryTabClick: Function0<Unit>,
    private val pager: PagerState,
) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        // launch returns at once, so the callback below runs before the scroll animation ends.
        scope.launch {
            pager.animateScrollToPage(index)
        }
        // Any other index only scrolls, and no callback runs.
        when (index) {
            0 -> {
                onReservationsTabClick.invoke()
            }

            1 -> {
                onHistoryTabClick.invoke()
            }
        }
    }
}
