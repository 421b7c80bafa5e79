/*
 * Renders a row of bottom navigation tabs from a list of items and keeps the selected tab index in
 * local state. A click stores that tab's index and then runs the item's own callback. The clamped
 * index drives the highlighted tab, which gets semibold label text, and the indicator, which
 * slides along the top edge to the selected tab. Colors come partly from the passed scheme and
 * partly from the theme, and the previews render three, four and five tabs.
 */
package com.melrivo.android.melrivo_design_system.designsystem.components.bottomNavigationBar.internal

import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Badge
import androidx.compose.material3.BadgedBox
import androidx.compose.material3.Icon
import androidx.compose.material3.Tab
import androidx.compose.material3.TabPosition
import androidx.compose.material3.TabRow
import androidx.compose.material3.TabRowDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.debugInspectorInfo
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.melrivo.android.melrivo_design_system.designsystem.R
import com.melrivo.android.melrivo_design_system.designsystem.colors.MelrivoColorScheme
import com.melrivo.android.melrivo_design_system.designsystem.colors.MelrivoColorSchemeKey
import com.melrivo.android.melrivo_design_system.designsystem.colors.fromToken
import com.melrivo.android.melrivo_design_system.designsystem.components.bottomNavigationBar.BottomNavigationBarItem
import com.melrivo.android.melrivo_design_system.designsystem.constants.SizeConstants
import com.melrivo.android.melrivo_design_system.designsystem.theme.MelrivoTheme

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow

/**
 * Negative values move the badge 3dp left and 5dp up from where BadgedBox places it, pulling it in
 * over the icon.
 */
private val badgeXOffset = -3.dp
private val badgeYOffset = -5.dp

/**
 * Shared by the width and offset animations so the indicator's size and position change together.
 */
private const val currentTabDurationMillis = 250


@Composable
internal fun BranevanBottomNavigationBar(
    list: List<BottomNavigationBarItem>,
    colors: MelrivoColorScheme = MelrivoTheme.colors,
) {
    // Held with remember and not rememberSaveable, so the bar starts on the first tab again
    // whenever it re-enters composition. Callers cannot set this index.
    var selectedItem by remember { mutableIntStateOf(0) }
    // Keeps the index inside the current list. For example, if tab 4 was chosen and the list
    // shrinks to three items, lastIndex is 2 and tab 2 is shown as selected.
    val currentItem = selectedItem.coerceAtMost(list.lastIndex)
    // The empty divider lambda replaces TabRow's default divider, so nothing is drawn under the
    // tabs. The indicator lambda receives each tab's measured position.
    TabRow(
        selectedTabIndex = currentItem,
        modifier = Modifier
            .background(colors.fromToken(MelrivoColorSchemeKey.SurfaceNeutralDefault,))
            .padding(end = MelrivoTheme.spacing.spacing2)
            .fillMaxWidth(),
        indicator = { tabPositions ->
            BottomNavigationBarIndicator(
                selectedItem = currentItem,
                tabPositions = tabPositions,
                colors = colors,
            )
        },
        divider = {
        },
        tabs = {
            list.forEachIndexed { index, item ->
                val selected = currentItem == index
                // The click stores the index before calling item.onClick. Even if the callback
                // does nothing, the highlight and the indicator still move to the clicked tab.
                BottomNavigationBarTab(
                    item = item,
                    scheme = colors,
                    selected = selected,
                    onClick = {
                        selectedItem = index
                        item.onClick()
                    },
                )
            }
        },
    )
}

@Composable
private fun BottomNavigationBarIndicator(
    selectedItem: Int,
    tabPositions: List<TabPosition>,
    colors: MelrivoColorScheme,
) {
    // Requires selectedItem < tabPositions.size. The bar clamps the remembered index to the list,
    // so a list that shrinks below it does not make this lookup fail.
    val modifier = Modifier
        .topTabIndicatorOffset(
            tabPositions[selectedItem],
        )
        .padding(
            start = MelrivoTheme.spacing.spacing3,
            end = MelrivoTheme.spacing.spacing1,
        )
    // The padding narrows the drawn bar inside the animated tab-wide slot, by spacing3 on the left
    // and spacing1 on the right. Only the bottom corners are rounded, because the bar hangs from
    // the top edge. A 32dp radius on a bar size3 tall is clamped to the height, which gives fully
    // rounded ends.
    TabRowDefaults.SecondaryIndicator(
        modifier = modifier.clip(
            RoundedCornerShape(
                bottomStart = SizeConstants.size32,
                bottomEnd = SizeConstants.size32,
            ),
        ),
        height = SizeConstants.size3,
        color = colors.fromToken(MelrivoColorSchemeKey.SurfacePrimaryDefault,),
    )
}

@Composable
private fun BottomNavigationBarTab(
    item: BottomNavigationBarItem,
    scheme: MelrivoColorScheme,
    selected: Boolean,
    onClick: () -> Unit,
) {
    // Uses the same token as the TabRow background, so each tab blends into the row instead of
    // forming a visible block.
    val backgroundColor = scheme.fromToken(MelrivoColorSchemeKey.SurfaceNeutralDefault,)
    Tab(
        selected = selected,
        onClick = onClick,
        modifier =
        Modifier
            .background(color = backgroundColor)
            .padding(
                start = MelrivoTheme.spacing.spacing2,
                top = MelrivoTheme.spacing.spacing0_5,
                bottom = MelrivoTheme.spacing.spacing1,
            ),
        text = {
            Column(
                modifier =
                Modifier.padding(top = MelrivoTheme.spacing.spacing0_5),
                verticalArrangement = Arrangement.spacedBy(MelrivoTheme.spacing.spacing0_5),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // The icon has no explicit tint, so it takes the content color that Tab provides:
                // surfacePrimaryDefault when selected and labelNeutralAlternative otherwise.
                IconAndBadgeContent(
                    item = item,
                    selected = selected,
                )
                // The text fills the tab width and is centered, so it stays aligned under the
                // centered icon. Labels longer than one line are cut to a single line.
                Text(
                    text = item.text,
                    textAlign = TextAlign.Center,
                    style =
                        if (selected) {
                            // The selected tab differs from the others only in weight, not in text
                            // size.
                            MelrivoTheme.typography.captionLargeSemiBold
                        } else {
                            MelrivoTheme.typography.captionLargeRegular
                        },
                    maxLines = 1,
                    modifier = Modifier.fillMaxWidth(),
                )
            }
        },
        selectedContentColor = scheme.surfacePrimaryDefault,
        unselectedContentColor = scheme.labelNeutralAlternative,
        // Never emits interactions, so the tab shows no press indication
        interactionSource = object : MutableInteractionSource {
            // Indication and ripple collect this flow. Because it is empty, they never see a
            // press.
            override val interactions: Flow<Interaction> = emptyFlow()

            override suspend fun emit(interaction: Interaction) {
                // No operation
            }

            // Reports every interaction as accepted even though it is discarded, so the tab's
            // click handling goes on without error.
            override fun tryEmit(interaction: Interaction) = true
        },
    )
}

/**
 * Draws the item's icon with an optional text badge, using colors from MelrivoTheme rather than the
 * scheme passed to the bar.
 */
@Composable
private fun IconAndBadgeContent(
    item: BottomNavigationBarItem,
    selected: Boolean,
) {
    // The badge slot shows a Badge only when badgeText is non-null. Otherwise BadgedBox shows just
    // the icon.
    BadgedBox(
        badge = {
            if (item.badgeText != null) {
                Badge(
                    containerColor =
                    if (selected) {
                        // A badge on the selected tab switches to the secondary surface color, and
                        // unselected tabs use the negative color. In preview 5 the badged first
                        // tab starts selected, so it shows the secondary color.
                        MelrivoTheme.colors.surfaceSecondaryDefault
                    } else {
                        MelrivoTheme.colors.surfaceNegativeDefault
                    },
                    contentColor = MelrivoTheme.colors.labelNeutralInverted,
                    modifier =
                    Modifier
                        .offset(
                            badgeXOffset,
                            badgeYOffset,
                        ),
                ) {
                    // The badge shows the item's string exactly as given. A value like "1" is
                    // drawn as is, with no counting or truncation.
                    Text(
                        text = item.badgeText,
                        style = MelrivoTheme.typography.captionLargeRegular,
                        textAlign = TextAlign.Center,
                    )
                }
            }
        },
        content = {
            Icon(
                painter = painterResource(id = item.iconRes),
                contentDescription = null,
            )
        },
    )
}

// Anchors the indicator at the top start and animates its offset and width to the current tab
private fun Modifier.topTabIndicatorOffset(currentTabPosition: TabPosition): Modifier =
    composed(
        inspectorInfo = debugInspectorInfo {
            name = "tabIndicatorOffset"
            value = currentTabPosition
        },
    ) {
        // composed gives each use site its own animation state, so this Dp tweens from the
        // previous tab's width to the new one over 250ms instead of jumping.
        val currentTabWidth by animateDpAsState(
            targetValue = currentTabPosition.width,
            animationSpec = tween(
                currentTabDurationMillis,
                easing = FastOutSlowInEasing,
            ),
            label = "",
        )
        // Animates the left edge of the target tab. For example, with three 120dp tabs, moving
        // from index 0 to 1 slides the offset from 0dp to 120dp.
        val indicatorOffset by animateDpAsState(
            targetValue = currentTabPosition.left,
            animationSpec = tween(
                currentTabDurationMillis,
                easing = FastOutSlowInEasing,
            ),
            label = "",
        )

        // fillMaxWidth plus wrapContentSize(TopStart) pins the indicator to the row's top-left
        // corner. The offset is therefore measured from the row's left edge, matching
        // TabPosition.left, and the width then sizes it to the tab.
        fillMaxWidth()
            .wrapContentSize(Alignment.TopStart)
            .offset(x = indicatorOffset)
            .width(currentTabWidth)
    }

/**
 * Three tabs with no badges. The first tab is selected on entry.
 */
@Preview(
    backgroundColor = 0xFFFFFFFF,
    name = "SefarBottomNavigationBarPreview3",
    showBackground = true,
)
@Composable
private fun BranevanBottomNavigationBarPreview3() {
    BranevanBottomNavigationBar(
        list = arrayOf(
            BottomNavigationBarItem(iconRes = R.drawable.ic_alert_circle, text = "Tab", onClick = {}),
            BottomNavigationBarItem(iconRes = R.drawable.ic_coins_hand, text = "Tab", onClick = {}),
            BottomNavigationBarItem(iconRes = R.drawable.ic_alert_circle, text = "Tab", onClick = {}),
        )
            .toList(),
    )
}

/**
 * Four tabs, to check that the indicator width follows the smaller equal share each tab gets.
 */
@Preview(
    backgroundColor = 0xFFFFFFFF,
    name = "SefarBottomNavigationBarPreview4",
    showBackground = true,
)
@Composable
private fun BranevanBottomNavigationBarPreview4() {
    BranevanBottomNavigationBar(
        list = arrayOf(
            BottomNavigationBarItem(iconRes = R.drawable.ic_alert_circle, text = "Tab", onClick = {}),
            BottomNavigationBarItem(iconRes = R.drawable.ic_coins_hand, text = "Tab", onClick = {}),
            BottomNavigationBarItem(
                iconRes = R.drawable.ic_alert_circle,
                text = "Tab",

                onClick = {},
            ),
            BottomNavigationBarItem(iconRes = R.drawable.ic_alert_circle, text = "Tab", onClick = {}),
        )
            .toList(),
    )
}

/**
 * Five tabs, with a "1" badge on the selected first tab, to show the badge offset and the selected
 * badge color.
 */
@Preview(
    backgroundColor = 0xFFFFFFFF,
    name = "SefarBottomNavigationBarPreview5",
    showBackground = true,
)
@Composable
private fun BranevanBottomNavigationBarPreview5() {
    BranevanBottomNavigationBar(
        list = arrayOf(
            BottomNavigationBarItem(
                iconRes = R.drawable.ic_alert_circle,
                text = "Tab",
                badgeText = "1",
                onClick = {},
            ),
            BottomNavigationBarItem(iconRes = R.drawable.ic_lock, text = "Tab", onClick = {}),
            BottomNavigationBarItem(iconRes = R.drawable.ic_coins_hand, text = "Tab", onClick = {}),
            BottomNavigationBarItem(iconRes = R.drawable.ic_alert_circle, text = "Tab", onClick = {}),
            BottomNavigationBarItem(iconRes = R.drawable.ic_alert_circle, text = "Tab", onClick = {}),
        )
            .toList(),
    )
}
