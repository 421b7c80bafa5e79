/*
 * Renders a vertical list of price rows, each reporting its position through a click callback,
 * optionally followed by a total row. MelrivoPriceList picks the spacing, icon visibility and
 * total row from the list type, then hands everything to MelrivoPriceListContent, which lays the
 * rows out in a LazyColumn inside a Column.
 */
package com.melrivo.android.melrivo_design_system.designsystem.components.lists.internal

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

import com.melrivo.android.melrivo_design_system.designsystem.components.listitem.internal.priceListItem.MelrivoPriceListItem
import com.melrivo.android.melrivo_design_system.designsystem.components.lists.PriceListElement
import com.melrivo.android.melrivo_design_system.designsystem.components.lists.PriceListType
import com.melrivo.android.melrivo_design_system.designsystem.components.lists.TotalPriceListElement
import com.melrivo.android.melrivo_design_system.designsystem.theme.MelrivoTheme

@Composable
fun MelrivoPriceList(
    modifier: Modifier = Modifier,
    listItems: List<PriceListElement>,
    type: PriceListType,
    totalElement: TotalPriceListElement? = null,
    onClick: (Int) -> Unit
) {
    // Primary rows use spacing1, hide item icons and may show the total row; every other type uses
    // spacing2 and shows icons.
    when (type) {
        PriceListType.Primary -> {
            MelrivoPriceListContent(
                modifier,
                listItems,
                onClick,
                MelrivoTheme.spacing.spacing1,
                totalElement,
                false
            )
        }

        else -> {
            // totalElement is not passed here, so a total row appears only for the Primary type.
            MelrivoPriceListContent(
                modifier,
                listItems,
                onClick,
                MelrivoTheme.spacing.spacing2
            )
        }
    }
}

/**
 * The modifier is applied to the inner LazyColumn, not to the outer Column.
 */
@Composable
private fun MelrivoPriceListContent(
    modifier: Modifier,
    listItems: List<PriceListElement>,
    onClick: (Int) -> Unit,
    padding: Dp,
    element: TotalPriceListElement? = null,
    showIcon: Boolean = true
) {
    // The same spacing separates the item list from the total row as separates the items
    // themselves.
    Column(
        verticalArrangement = Arrangement.spacedBy(padding),
        horizontalAlignment = Alignment.Start
    ) {
        LazyColumn(
            modifier = modifier,
            verticalArrangement = Arrangement.spacedBy(padding)
        ) {
            // The index is the item's position in listItems; tapping the third item calls
            // onClick(2).
            itemsIndexed(listItems) { index: Int, item: PriceListElement ->
                MelrivoPriceListItem(
                    title = item.label,
                    iconRes = if (showIcon) item.iconRes else null,
                    priceText = item.price,
                    currencyText = item.currency
                ) {
                    onClick.invoke(index)
                }
            }
        }

        // The total row sits below the LazyColumn, so it gets no index, and its click does
        // nothing.
        if (element != null) {
            MelrivoPriceListItem(
                title = element.label,
                priceText = element.price,
                currencyText = element.currency,
                isTotal = true,
                onClick = { })
        }
    }
}
