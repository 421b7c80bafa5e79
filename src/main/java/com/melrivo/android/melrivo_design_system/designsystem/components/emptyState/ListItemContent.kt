package com.melrivo.android.melrivo_design_system.designsystem.components.emptyState

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.melrivo.android.melrivo_design_system.designsystem.components.backdrop.Element
import com.melrivo.android.melrivo_design_system.designsystem.components.listitem.internal.listItem.BranevanListItem

// Renders the element at the given index as a list item.
internal class ListItemContent(
    private val items: List<Element>,
) {
    @Composable
    operator fun invoke(
        lazyItemScope: LazyItemScope,
        lazyItemIndex: Int,
    ) {
        // The index must lie within items, or the list lookup throws.
        val item = items[lazyItemIndex]
        // Each Element field is passed to its matching BranevanListItem parameter, so an Element
        // field that is not forwarded here never reaches the list item.
        BranevanListItem(
            title = item.title,
            onClick = item.onClick,
            size = item.size,
            isEnabled = item.isEnabled,
            currencyHidden = item.currencyHidden,
            transactionType = item.transactionType,
            transactionDateTime = item.transactionDateTime,
            formattedAmount = item.formattedAmount,
            transactionStatus = item.transactionStatus,
            description = item.description,
            upperDescription = item.upperDescription,
            onClickLabel = item.onClickLabel,
            showDivider = item.showDivider,
            showOutline = item.showOutline,
            isSelected = item.isSelected,
            leading = item.leading,
            trailing = item.trailing,
        )
    }
}
