package com.melrivo.android.melrivo_design_system.designsystem.components.lists

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.melrivo.android.melrivo_design_system.designsystem.components.lists.internal.MelrivoPriceList

/**
 *
 * PriceList is used to create a list that contains a price information
 *
 * @param modifier Modifier
 * @param listItems list of items of type [PriceListElement]
 * @param type type of [PriceListType] (sets layout type when clicking of items)
 * @param element total price item of type [TotalPriceListElement]
 * @param onClick called when clicking on one item element of the list depending on [PriceListType] selected
 *
 */
@Composable
fun PriceList(
    modifier: Modifier = Modifier,
    listItems: List<PriceListElement>,
    type: PriceListType,
    element: TotalPriceListElement? = null,
    onClick: (pos: Int) -> Unit
) =
    MelrivoPriceList(
        modifier = modifier,
        listItems = listItems,
        type = type,
        totalElement = element,
        onClick = onClick
    )
