/*
 * Builds one navigation controller with a bottom-sheet navigator registered on it, and hands both
 * to descendant composables through composition locals. ProvideNavController must wrap any content
 * that reads LocalNavController or LocalBottomSheetNavigator, because reading either without a
 * provider throws IllegalStateException. Since the sheet navigator is registered with the
 * controller, that single controller drives both screens and bottom-sheet destinations.
 */
@file:OptIn(com.google.accompanist.navigation.material.ExperimentalMaterialNavigationApi::class)

package com.lantevex.yassirfinancialservices.ui.navigation.utils

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.SwipeableDefaults
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.navigation.NavHostController
import androidx.navigation.compose.rememberNavController
import com.google.accompanist.navigation.material.BottomSheetNavigator

val LocalNavController: ProvidableCompositionLocal<NavHostController> =
    compositionLocalOf {
        throw IllegalStateException("LocalNavController not present")
    }

val LocalBottomSheetNavigator: ProvidableCompositionLocal<BottomSheetNavigator> =
    staticCompositionLocalOf {
        throw IllegalStateException("BottomSheetNavigator not present")
    }

@Composable
fun ProvideNavController(content: @Composable () -> Unit) {
    val bottomSheetNavigator = rememberBottomSheetNavigator()
    val navController = rememberNavController(bottomSheetNavigator)
    CompositionLocalProvider(
        LocalNavController provides navController,
        LocalBottomSheetNavigator provides bottomSheetNavigator,
    ) {
        content()
    }
}

@Composable
fun rememberBottomSheetNavigator(
    animationSpec: AnimationSpec<Float> = SwipeableDefaults.AnimationSpec,
    skipHalfExpanded: Boolean = true
): BottomSheetNavigator {
    // The sheet starts hidden, and with the default skipHalfExpanded it moves only between hidden
    // and fully expanded.
    val bottomSheetState = rememberModalBottomSheetState(
        initialValue = ModalBottomSheetValue.Hidden,
        animationSpec = animationSpec,
        skipHalfExpanded = skipHalfExpanded
    )
    // Keyed on the sheet state, so the navigator survives recomposition and is rebuilt only when
    // that state object changes.
    return remember(bottomSheetState) {
        BottomSheetNavigator(bottomSheetState)
    }
}
