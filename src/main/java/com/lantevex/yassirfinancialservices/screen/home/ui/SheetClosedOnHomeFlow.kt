/*
 * Watches the navigation back stack and emits once each time a bottom-sheet entry that sat
 * directly above Home is removed and Home becomes the top entry, by remembering the previous
 * stack's shape between updates.
 */
package com.lantevex.yassirfinancialservices.screen.home.ui

import androidx.navigation.NavController
import com.lantevex.yassirfinancialservices.ui.navigation.Destination
import com.lantevex.yassirfinancialservices.ui.navigation.navigator.NavigatorName
import com.lantevex.yassirfinancialservices.ui.navigation.utils.isDestination
import com.lantevex.yassirfinancialservices.ui.navigation.utils.isNavigator
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flow

/**
 * Emits whenever a [NavigatorName.BottomSheet] destination shown on top of
 * [Destination.Home] is closed and Home is back on top of the back stack.
 */
val NavController.sheetClosedOnHomeFlow: Flow<Unit>
    get() = flow {
        // Each collector of this cold flow gets its own flag, so separate collectors track
        // transitions independently.
        var wasSheetOnTopOfHome = false

        // Stacks with fewer than two entries are skipped without touching the flag, which keeps
        // the index below valid.
        currentBackStack
            .filter { it.size >= 2 }
            .collect { backStack ->
                val topEntry = backStack.last()
                val underneathEntry = backStack[backStack.size - 2]

                val isSheetOnTop = topEntry.isNavigator(NavigatorName.BottomSheet)
                val isHomeOnTop = topEntry.isDestination(Destination.Home)
                val isHomeUnderneath = underneathEntry.isDestination(Destination.Home)

                // For example, [X, Home, Sheet] sets the flag, and the next stack [X, Home] emits.
                if (wasSheetOnTopOfHome && isHomeOnTop) {
                    emit(Unit)
                }

                // Updated after the check so it always describes the previous stack.
                wasSheetOnTopOfHome = isSheetOnTop && isHomeUnderneath
            }
    }
