/*
 * Draws the label tabList[index] for one pager tab, styled by whether this tab is the page the
 * pager currently shows.
 */
package com.melrivo.driver.ui.activities.home.screens.trips

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.font.FontWeight

import com.melrivo.driver.ui.activities.commonui.BasicText
import com.melrivo.driver.ui.activities.commonui.model.DefaultTextParams
import com.melrivo.driver.ui.activities.theme.whiteColor

internal class PagerTabsTabContent(
    private val index: Int,
    private val pager: PagerState,
    private val tabList: List<String>,
) : @Composable (ColumnScope) -> Unit {
    @Composable
    override fun invoke(
        tabScope: ColumnScope,
    ) {
        // Reading pager.currentPage here restyles the label when the page changes. The selected
        // tab gets the H4 style in white. The others get B2 in white at weight W500.
        if (index == pager.currentPage) {
            BasicText(text = tabList[index], params = DefaultTextParams.toH4MobileTypo().copy(color = whiteColor))
        } else {
            BasicText(
                text = tabList[index],
                params = DefaultTextParams.toB2MobileTypo()
                    .copy(color = whiteColor, fontWeight = FontWeight.W500),
            )
        }
    }
}
