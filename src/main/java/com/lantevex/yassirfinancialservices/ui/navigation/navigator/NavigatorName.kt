/*
 * Maps each navigator kind to a name string, and BottomSheet's differs in form from the others.
 */
package com.lantevex.yassirfinancialservices.ui.navigation.navigator

enum class NavigatorName(val navigatorName: String) {
    Composable("composable"),
    Dialog("dialog"),
    BottomSheet("BottomSheetNavigator")
}
