package com.melrivo.android.melrivo_design_system.designsystem.components.tabs

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.melrivo.android.melrivo_design_system.designsystem.components.badge.BadgeStyleType
import com.melrivo.android.melrivo_design_system.designsystem.components.tabs.internal.BranevanTabs

@Composable
internal fun Tabs(
    modifier: Modifier = Modifier,
    selectedTabIndex: Int,
    tabsList: List<TabElement>,
    type: TabType = TabType.Default(),
    badgeStyleType: BadgeStyleType = BadgeStyleType.Primary,
) {
    // Every argument passes through unchanged, with type renamed to tabType. selectedTabIndex is
    // not checked against tabsList here, so any range rule belongs to BranevanTabs.
    BranevanTabs(
        modifier = modifier,
        selectedTabIndex = selectedTabIndex,
        tabsList = tabsList,
        badgeStyleType = badgeStyleType,
        tabType = type
    )
}
