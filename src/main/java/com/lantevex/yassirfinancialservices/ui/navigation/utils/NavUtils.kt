/*
 * Maps a Destination-based routing model onto Jetpack Navigation by using each Destination's
 * template string as its route when registering composable, bottom-sheet and dialog screens and
 * when setting the start destination. NavigateEvent options become NavOptions, and navigating by
 * Direction is dropped while the current back-stack entry is not RESUMED, so repeated requests
 * during a transition are ignored. The NavHost wrapper nests the graph inside a modal bottom-sheet
 * layout driven by LocalBottomSheetNavigator.
 */
package com.lantevex.yassirfinancialservices.ui.navigation.utils

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Lifecycle
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import androidx.navigation.NavDeepLink
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.navDeepLink
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.dialog

import com.google.accompanist.navigation.material.ExperimentalMaterialNavigationApi
import com.google.accompanist.navigation.material.ModalBottomSheetLayout
import com.google.accompanist.navigation.material.bottomSheet
import com.lantevex.yassirfinancialservices.ui.designsystem.theme.MelrivoTheme
import com.lantevex.yassirfinancialservices.ui.navigation.Destination
import com.lantevex.yassirfinancialservices.ui.navigation.args.NavArg
import com.lantevex.yassirfinancialservices.ui.navigation.direction.Direction
import com.lantevex.yassirfinancialservices.ui.navigation.navigator.NavigateEvent
import com.lantevex.yassirfinancialservices.ui.navigation.navigator.NavigateEventBuilder
import com.lantevex.yassirfinancialservices.ui.navigation.navigator.NavigateEventScope
import com.lantevex.yassirfinancialservices.ui.navigation.navigator.NavigatorName

/**
 * Placeholders use each argument key, so routeName "profile" with keys id and tab gives
 * "profile?id={id}&tab={tab}", and with no arguments just "profile".
 */
val Destination.template: String
  get() = "$routeName" + if (arguments.isNotEmpty()) "?${arguments.joinToString(separator = "&") { "${it.key}={${it.key}}" }}" else ""

fun emptyArguments(): List<NavArg<*>> {
  return emptyList()
}

fun NavController.navigate(event: NavigateEvent) = navigate(event.direction.route) {
  // popUpTo is matched by the target's template, the same string it was registered under.
  event.popUpTo?.let { popUpTo(it.template) { inclusive = event.isPopUpToInclusive } }
  // Applied after popUpTo, so when both flags are set this target replaces the one above, because
  // the options builder keeps a single pop target.
  if (event.popUpAll) popUpTo(0)
  launchSingleTop = event.singleTop
}

fun NavController.navigate(
  direction: Direction,
  skipCheckingProcessingEvent: Boolean = false,
  builder: NavigateEventScope.() -> Unit = {},
) {
  // Passing true skips both checks below, including the one for an empty back stack.
  if (!skipCheckingProcessingEvent) {
    // With no current entry the request is silently dropped.
    val currentBackStack = currentBackStackEntry ?: return
    if (currentBackStack.isAlreadyProcessingEvent()) return
  }

  navigate(event = NavigateEventBuilder(direction).also(builder).build())
}

/**
 * Any state other than RESUMED counts as busy, such as STARTED while a transition is still
 * running.
 */
private fun NavBackStackEntry.isAlreadyProcessingEvent(): Boolean = lifecycle.currentState != Lifecycle.State.RESUMED

/**
 * Matches only when the registered route equals the template exactly, so the argument keys must be
 * in the same order.
 */
fun NavBackStackEntry.isDestination(destination: Destination): Boolean = this.destination.route == destination.template

fun NavBackStackEntry.isNavigator(name: NavigatorName): Boolean =
  destination.navigatorName == name.navigatorName

/**
 * Only this builder adds a default deep link from deeplinkTemplate; bottomSheet and dialog default
 * to none. In all three, content runs with the destination as its receiver.
 */
fun <T : Destination> NavGraphBuilder.composable(
  destination: T,
  arguments: List<NamedNavArgument> = emptyList(),
  deepLinks: List<NavDeepLink> = listOf(navDeepLink { uriPattern = destination.deeplinkTemplate }),
  content: @Composable T.(NavBackStackEntry) -> Unit,
) = composable(
  route = destination.template,
  arguments = arguments,
  deepLinks = deepLinks,
) { navBack ->
  content(destination, navBack)
}

@OptIn(ExperimentalMaterialNavigationApi::class)
fun <T : Destination> NavGraphBuilder.bottomSheet(
  destination: T,
  arguments: List<NamedNavArgument> = emptyList(),
  deepLinks: List<NavDeepLink> = emptyList(),
  content: @Composable T.(NavBackStackEntry) -> Unit,
) = bottomSheet(
  route = destination.template,
  arguments = arguments,
  deepLinks = deepLinks,
) { navBack ->
  content(destination, navBack)
}

fun <T : Destination> NavGraphBuilder.dialog(
  destination: T,
  arguments: List<NamedNavArgument> = emptyList(),
  deepLinks: List<NavDeepLink> = emptyList(),
  content: @Composable T.(NavBackStackEntry) -> Unit,
) = dialog(
  route = destination.template,
  arguments = arguments,
  deepLinks = deepLinks,
) { navBack ->
  content(destination, navBack)
}

@Composable
fun NavHost(
  navController: NavHostController,
  startDestination: Destination,
  modifier: Modifier = Modifier,
  builder: NavGraphBuilder.() -> Unit,
) {
  // Bottom-sheet destinations in the graph display through this layout.
  LibModalBottomSheetLayout {
    NavHost(
      navController = navController,
      startDestination = startDestination.template,
      modifier = modifier,
      builder = builder,
    )
  }
}


@OptIn(ExperimentalMaterialNavigationApi::class)
@Composable
fun LibModalBottomSheetLayout(content: @Composable () -> Unit) {
  // Shares the navigator from the composition local, so sheets opened by navigation appear here.
  val bottomSheetNavigator = LocalBottomSheetNavigator.current

  ModalBottomSheetLayout(
    bottomSheetNavigator = bottomSheetNavigator,
    sheetShape = RoundedCornerShape(topStart = 24.dp, topEnd = 24.dp),
    sheetElevation = 16.dp,
    sheetBackgroundColor = MelrivoTheme.colors.surfaceNeutralDefault,
    scrimColor = MelrivoTheme.colors.surfaceNeutralOverlay.copy(alpha = 0.4f),
    content = content,
  )
}
