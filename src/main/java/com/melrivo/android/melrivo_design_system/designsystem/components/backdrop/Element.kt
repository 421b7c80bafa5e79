package com.melrivo.android.melrivo_design_system.designsystem.components.backdrop

import com.melrivo.android.melrivo_design_system.designsystem.common.internal.LeadingElementType
import com.melrivo.android.melrivo_design_system.designsystem.common.internal.TrailingElementType
import com.melrivo.android.melrivo_design_system.designsystem.components.listitem.model.ListItemSize
import com.melrivo.android.melrivo_design_system.designsystem.components.listitem.model.TransactionStatus
import com.melrivo.android.melrivo_design_system.designsystem.components.listitem.model.TransactionType
import java.util.Date

/**
 * Data class representing a list item configuration for backdrop usage.
 */
data class Element(
    val title: String,
    val showOutline: Boolean = false,
    val showDivider: Boolean = true,
    val isSelected: Boolean = false,
    val isEnabled: Boolean = true,
    val currencyHidden: Boolean = false,
    val leading: LeadingElementType? = null,
    val trailing: TrailingElementType? = null,
    val formattedAmount: String? = null,
    val description: String? = null,
    val upperDescription: String? = null,
    val onClickLabel: String? = null,
    val transactionDateTime: Date? = null,
    val transactionType: TransactionType = TransactionType.Default,
    val transactionStatus: TransactionStatus = TransactionStatus.None,
    val size: ListItemSize = ListItemSize.Medium,
    val onClick: (() -> Unit)? = null
)
