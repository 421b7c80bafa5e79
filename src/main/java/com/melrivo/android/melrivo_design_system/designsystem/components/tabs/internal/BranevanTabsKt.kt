/*
 * Draws a horizontal tab bar in one of two styles, chosen by the TabType passed to BranevanTabs.
 * The Default style goes through BranevanDefaultTabs, which picks either a fixed TabRow or a
 * ScrollableTabRow. Both rows share TabContent for the tab cells, TabIndicator for the selected
 * underline and TabDivider for the bottom line. The NoIndicator style uses a ScrollableTabRow with
 * no underline or divider and hands each cell to NoIndicatorTab. Every variant takes its colors
 * from DefaultTabColorTokens.colorKeys, mapped through toDefaultTabColors against the theme
 * scheme. The caller holds the selection as selectedTabIndex, and each cell's onClick comes from
 * its TabElement.
 */
package com.melrivo.android.melrivo_design_system.designsystem.components.tabs.internal

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.width
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.ScrollableTabRow
import androidx.compose.material3.Tab
import androidx.compose.material3.TabPosition
import androidx.compose.material3.TabRow
import androidx.compose.material3.TabRowDefaults
import androidx.compose.material3.TabRowDefaults.tabIndicatorOffset
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.melrivo.android.melrivo_design_system.designsystem.colors.MelrivoColorScheme
import com.melrivo.android.melrivo_design_system.designsystem.components.badge.BadgeStyleType
import com.melrivo.android.melrivo_design_system.designsystem.components.badge.internal.BranevanBadge
import com.melrivo.android.melrivo_design_system.designsystem.components.tabs.TabElement
import com.melrivo.android.melrivo_design_system.designsystem.components.tabs.TabType
import com.melrivo.android.melrivo_design_system.designsystem.constants.SizeConstants
import com.melrivo.android.melrivo_design_system.designsystem.theme.MelrivoTheme

/**
 * Public entry point that forwards modifier, tabs, selection and badge style unchanged to the
 * style-specific composable for tabType.
 */
@Composable
fun BranevanTabs(
    modifier: Modifier = Modifier,
    selectedTabIndex: Int,
    tabsList: List<TabElement>,
    badgeStyleType: BadgeStyleType,
    tabType: TabType,
) {
    // Default is matched with `is` because it carries isScrollable, while NoIndicator is matched
    // by equality; any other TabType reaches the else branch and nothing is drawn.
    when (tabType) {
        is TabType.Default -> {
            BranevanDefaultTabs(
                modifier = modifier,
                tabsList = tabsList,
                selectedTabIndex = selectedTabIndex,
                isScrollable = tabType.isScrollable,
                badgeStyleType = badgeStyleType
            )
        }
        TabType.NoIndicator -> {
            BranevanNoIndicatorTabs(
                modifier = modifier,
                selectedTabIndex = selectedTabIndex,
                tabsList = tabsList,
                badgeStyleType = badgeStyleType
            )
        }
        else -> {}
    }
}

/**
 * Draws the NoIndicator style, which keeps selection only through each cell's isSelected flag
 * because the row itself shows no underline.
 */
@Composable
private fun BranevanNoIndicatorTabs(
    modifier: Modifier = Modifier,
    selectedTabIndex: Int,
    tabsList: List<TabElement>,
    badgeStyleType: BadgeStyleType,
    colors: MelrivoColorScheme = MelrivoTheme.colors
) {
    val defaultColorTokens = DefaultTabColorTokens.colorKeys
    // Colors are resolved from the token keys on every composition, so a change to
    // MelrivoTheme.colors shows up on the next recomposition.
    val tabsColors = defaultColorTokens.toDefaultTabColors(colors)
    // edgePadding of 0.dp makes the first tab start flush with the row's leading edge instead of
    // the default inset.
    ScrollableTabRow(
        selectedTabIndex = selectedTabIndex,
        modifier = modifier.fillMaxWidth(),
        containerColor = tabsColors.backgroundColor,
        edgePadding = 0.dp,
        // Neither an indicator nor a divider is drawn for this style
        indicator = {},
        divider = {},
        tabs = {
            tabsList.forEachIndexed { index, element ->
                NoIndicatorTab(
                    text = element.text,
                    badgeStyleType = badgeStyleType,
                    isEnabled = element.isEnabled,
                    isSelected = selectedTabIndex == index,
                    isBadgePresent = element.isBadgePresent,
                    badgeText = element.badgeText,
                    onClick = element.onClick
                )
            }
        }
    )
}

/**
 * Chooses between the scrollable and fixed default rows; both receive the same arguments, so they
 * differ only in layout behaviour.
 */
@Composable
private fun BranevanDefaultTabs(
    modifier: Modifier = Modifier,
    tabsList: List<TabElement>,
    selectedTabIndex: Int,
    isScrollable: Boolean,
    badgeStyleType : BadgeStyleType,
    colors: MelrivoColorScheme = MelrivoTheme.colors
) {
    // ScrollableTabRow sizes each tab to its content and scrolls when the tabs overflow, while
    // TabRow splits the available width evenly among the tabs.
    if (isScrollable) {
        DefaultTabsContentScrollable(modifier, selectedTabIndex, tabsList, badgeStyleType, colors)
    } else {
        DefaultTabsContent(modifier, selectedTabIndex, tabsList, badgeStyleType, colors)
    }
}

@Composable
private fun DefaultTabsContent(
    modifier: Modifier = Modifier,
    selectedTabIndex: Int,
    tabsList: List<TabElement>,
    badgeStyleType : BadgeStyleType,
    colors: MelrivoColorScheme = MelrivoTheme.colors
) {
    val defaultColorTokens = DefaultTabColorTokens.colorKeys
    val tabsColors = defaultColorTokens.toDefaultTabColors(colors)
    // The indicator lambda gets the measured TabPosition list from TabRow, which TabIndicator
    // needs to place the underline under the selected tab.
    TabRow(
        selectedTabIndex = selectedTabIndex,
        modifier = modifier.fillMaxWidth(),
        containerColor = tabsColors.backgroundColor,
        indicator = { tabPositions ->
            TabIndicator(
                selectedTabIndex = selectedTabIndex,
                tabPositions = tabPositions,
                selectedIndicatorColor = tabsColors.selectedIndicatorColor
            )
        },
        divider = { TabDivider(color = tabsColors.defaultDividerColor) },
        tabs = { TabContent(tabsList, selectedTabIndex, tabsColors, badgeStyleType) }
    )
}

@Composable
private fun DefaultTabsContentScrollable(
    modifier: Modifier = Modifier,
    selectedTabIndex: Int,
    tabsList: List<TabElement>,
    badgeStyleType : BadgeStyleType,
    colors: MelrivoColorScheme = MelrivoTheme.colors
) {
    val defaultColorTokens = DefaultTabColorTokens.colorKeys
    val tabsColors = defaultColorTokens.toDefaultTabColors(colors)
    // Same setup as the fixed row, apart from zero edge padding so the scrollable content lines up
    // with the container's edge.
    ScrollableTabRow(
        selectedTabIndex = selectedTabIndex,
        modifier = modifier.fillMaxWidth(),
        containerColor = tabsColors.backgroundColor,
        edgePadding = 0.dp,
        indicator = { tabPositions ->
            TabIndicator(
                selectedTabIndex = selectedTabIndex,
                tabPositions = tabPositions,
                selectedIndicatorColor = tabsColors.selectedIndicatorColor
            )
        },
        divider = { TabDivider(color = tabsColors.defaultDividerColor) },
        tabs = { TabContent(tabsList, selectedTabIndex, tabsColors, badgeStyleType) }
    )
}

@Composable
private fun TabContent(
    tabsList: List<TabElement>,
    selectedTabIndex: Int,
    tabsColors: DefaultTabColors,
    badgeStyleType : BadgeStyleType
) {
    // Each cell gets the enabled or disabled title color as its unselected color, while the
    // selected color is applied whatever isEnabled is.
    tabsList.forEachIndexed { index, element ->
        val currentColor = if (element.isEnabled) {
            tabsColors.titleColorKeyDefault
        } else tabsColors.titleColorKeyDisabled
        Row(
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Tab uses selectedContentColor when selected is true and unselectedContentColor
            // otherwise. With selectedTabIndex 2, only the third element is tinted with
            // titleColorKeySelected.
            Tab(
                selected = selectedTabIndex == index,
                onClick = element.onClick,
                modifier = Modifier.align(Alignment.CenterVertically),
                enabled = element.isEnabled,
                text = {
                    Row(
                        horizontalArrangement = Arrangement.Center,
                        verticalAlignment = Alignment.CenterVertically){
                        Text(
                            text = element.text,
                            modifier = Modifier,
                            textAlign = TextAlign.Center,
                            style = when (selectedTabIndex == index) {
                                // The selected tab's label is semibold and the others are regular,
                                // so selection shows in weight as well as color.
                                true -> MelrivoTheme.typography.bodySmallSemiBold
                                false -> MelrivoTheme.typography.bodySmallRegular
                            }
                        )
                        // The badge and its leading spacer are added only when isBadgePresent is
                        // true, which keeps unbadged labels exactly centred.
                        if(element.isBadgePresent){
                            Spacer(Modifier.width(MelrivoTheme.spacing.spacing0_5))
                            BranevanBadge(
                                style = badgeStyleType,
                                badgeText = element.badgeText
                            )
                        }
                    }
                },
                selectedContentColor = tabsColors.titleColorKeySelected,
                unselectedContentColor = currentColor
            )
        }
    }
}

@Composable
private fun TabIndicator(
    selectedTabIndex: Int,
    tabPositions: List<TabPosition>,
    selectedIndicatorColor: Color,
) {
    // The underline is offset and sized to tabPositions[selectedTabIndex], so selectedTabIndex
    // must fall within tabsList's indices. With three tabs, index 3 would throw an
    // IndexOutOfBoundsException.
    TabRowDefaults.SecondaryIndicator(
        modifier = Modifier.tabIndicatorOffset(tabPositions[selectedTabIndex]),
        height = SizeConstants.size2,
        color = selectedIndicatorColor,
    )
}

@Composable
private fun TabDivider(color: Color) {
    // Uses the same SizeConstants.size2 thickness as the indicator height, so the underline and
    // the divider are equally thick.
    HorizontalDivider(
        modifier = Modifier.fillMaxWidth(),
        thickness = SizeConstants.size2,
        color = color,
    )
}

@Preview
@Composable
private fun DefaultTabsPreview() {
    // Previews the scrollable default style with three tabs and the last one selected, with an
    // empty onClick for each element.
    BranevanDefaultTabs(
        tabsList = listOf(
            TabElement(true, "Looooong name", false) {

            },
            TabElement(true, "Text", true,"2") {

            },
            TabElement(true, "Text", false) {

            }
        ),
        selectedTabIndex = 2,
        isScrollable = true,
        badgeStyleType = BadgeStyleType.Primary
    )
}
