/*
 * Renders one transaction as a medium-sized design-system list row. The row's type, status and
 * leading icon come from mapper functions, and each is cached with remember, keyed only on the
 * fields it reads. The title, formatted amount, date and masking flag go straight to ListItem.
 * Both icon slots use a private helper that draws a tinted, decorative icon.
 */
package com.lantevex.yassirfinancialservices.ui.components.transactionitem

import androidx.annotation.DrawableRes
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource

import com.lantevex.yassirfinancialservices.domain.transaction.model.Transaction
import com.lantevex.yassirfinancialservices.ui.components.transactionitem.internal.getIconResId
import com.lantevex.yassirfinancialservices.ui.components.transactionitem.internal.toListItemTransactionStatus
import com.lantevex.yassirfinancialservices.ui.components.transactionitem.internal.toListItemTransactionType
import com.lantevex.yassirfinancialservices.ui.config.locale.format
import com.lantevex.yassirfinancialservices.ui.designsystem.R
import com.lantevex.yassirfinancialservices.ui.designsystem.listitem.ListItem
import com.lantevex.yassirfinancialservices.ui.designsystem.listitem.model.ListItemSize
import com.lantevex.yassirfinancialservices.ui.designsystem.theme.MelrivoTheme

/**
 * Renders a transaction row.
 *
 * @param transaction Transaction state to display.
 * @param modifier Modifier applied to the row container.
 * @param onClick Callback invoked when the row is clicked.
 * @param currencyHidden Whether the amount should be masked.
 */
@Composable
fun TransactionItem(
    transaction: Transaction,
    modifier: Modifier = Modifier,
    onClick: () -> Unit = {},
    currencyHidden: Boolean = true,
) {
    // The row type depends on both the status and the amount, so both are keys. Without the amount
    // key, a change in amount alone would leave a stale type.
    val transactionType = remember(transaction.status, transaction.currency.amount) {
        transaction.status.toListItemTransactionType(transaction.currency.amount)
    }

    val transactionStatus = remember(transaction.status) {
        transaction.status.toListItemTransactionStatus()
    }

    // The amount is a key because the icon may differ between transactions of the same type.
    val iconRes = remember(transaction.type, transaction.currency.amount) {
        transaction.type.getIconResId(transaction.currency.amount)
    }

    // The padding comes after the caller's modifier, so it sits inside any size or background the
    // caller applied.
    val paddedModifier = modifier.padding(vertical = MelrivoTheme.spacing.m)

    // The title is not remembered because resolveTitle reads string resources during composition.
    val transactionTitle = transaction.resolveTitle()

    // currencyHidden defaults to true, so the amount is masked unless the caller passes false.
    ListItem(
        title = transactionTitle,
        formattedAmount = transaction.currency.format(),
        transactionStatus = transactionStatus,
        transactionType = transactionType,
        transactionDateTime = transaction.dateTime,
        modifier = paddedModifier,
        onClick = onClick,
        size = ListItemSize.Medium,
        leading = { TransactionIcon(iconRes) },
        trailing = { TransactionIcon(R.drawable.system_chevron_right) },
        currencyHidden = currencyHidden,
        onClickLabel = stringResource(R.string.transaction_item_click_label)
    )
}

@Composable
private fun TransactionIcon(@DrawableRes iconResId: Int) {
    // A null content description marks the icon as decorative. The row's click label supplies the
    // accessible description.
    Icon(
        painter = painterResource(iconResId),
        contentDescription = null,
        tint = MelrivoTheme.colors.labelNeutralDefault
    )
}
