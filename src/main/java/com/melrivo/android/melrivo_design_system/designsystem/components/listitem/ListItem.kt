/*
 * Provides the public list-row composable and hands all of its rendering and behaviour to
 * BranevanListItem. The public function fixes the parameter names and their defaults, and the
 * internal composable receives the resolved values. Only title is required. Every other option
 * falls back to a default: null for the texts, date and leading/trailing slots,
 * None/Default/Medium for the enums, and an empty click lambda.
 */
package com.melrivo.android.melrivo_design_system.designsystem.components.listitem

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.melrivo.android.melrivo_design_system.designsystem.colors.MelrivoColorSchemeKey
import com.melrivo.android.melrivo_design_system.designsystem.common.internal.LeadingElementType
import com.melrivo.android.melrivo_design_system.designsystem.common.internal.TrailingElementType
import com.melrivo.android.melrivo_design_system.designsystem.components.listitem.internal.listItem.BranevanListItem
import com.melrivo.android.melrivo_design_system.designsystem.components.listitem.model.ListItemSize
import com.melrivo.android.melrivo_design_system.designsystem.components.listitem.model.TransactionStatus
import com.melrivo.android.melrivo_design_system.designsystem.components.listitem.model.TransactionType
import com.melrivo.android.melrivo_design_system.designsystem.components.util.config.locale.currentLocale

import java.util.Date
import java.util.Locale

/**
 * Because modifier comes first, a call such as ListItem("Rent") would try to bind the string to
 * modifier and fail to compile, so title must be passed by name. The locale default calls
 * currentLocale() on every call that omits the argument, so it follows the current configuration
 * rather than a fixed value. The arguments are forwarded by name, so reordering parameters here
 * does not affect how they reach BranevanListItem.
 */
@Composable
fun ListItem(
    modifier: Modifier = Modifier,
    title: String,
    formattedAmount: String? = null,
    upperDescription: String? = null,
    description: String? = null,
    onClickLabel: String? = null,
    currencyHidden: Boolean = false,
    showDivider: Boolean = true,
    showOutline: Boolean = false,
    isSelected: Boolean = false,
    isEnabled: Boolean = true,
    transactionDateTime: Date? = null,
    leading: LeadingElementType? = null,
    trailing: TrailingElementType? = null,
    labelTextColor: MelrivoColorSchemeKey? = null,
    transactionStatus: TransactionStatus = TransactionStatus.None,
    transactionType: TransactionType = TransactionType.Default,
    size: ListItemSize = ListItemSize.Medium,
    locale: Locale = currentLocale(),
    onClick: () -> Unit = {}
) {
    // Every argument is forwarded unchanged under the same name.
    BranevanListItem(
        modifier = modifier,
        title = title,
        size = size,
        locale = locale,
        transactionStatus = transactionStatus,
        currencyHidden = currencyHidden,
        transactionType = transactionType,
        showDivider = showDivider,
        showOutline = showOutline,
        isSelected = isSelected,
        isEnabled = isEnabled,
        leading = leading,
        trailing = trailing,
        transactionDateTime = transactionDateTime,
        description = description,
        upperDescription = upperDescription,
        onClickLabel = onClickLabel,
        formattedAmount = formattedAmount,
        labelTextColor = labelTextColor,
        onClick = onClick
    )
}
