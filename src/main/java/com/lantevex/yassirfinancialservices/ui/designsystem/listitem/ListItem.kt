package com.lantevex.yassirfinancialservices.ui.designsystem.listitem

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.lantevex.yassirfinancialservices.ui.config.locale.currentLocale
import com.lantevex.yassirfinancialservices.ui.designsystem.listitem.internal.MelrivoListItem
import com.lantevex.yassirfinancialservices.ui.designsystem.listitem.model.ListItemSize
import com.lantevex.yassirfinancialservices.ui.designsystem.listitem.model.TransactionStatus
import com.lantevex.yassirfinancialservices.ui.designsystem.listitem.model.TransactionType
import java.time.Instant
import java.util.Locale

/**
 * Represents a single list item in the design system.
 *
 * Can display simple items (with title, optional description, leading/trailing content)
 * or transaction items (with status, type, amount, and timestamp).
 *
 * @param title The main content (e.g. title/name) of the list item.
 * @param modifier Custom styling or margins.
 * @param onClick Callback for when the item is clicked.
 * @param size Defines visual scale (defaults to [ListItemSize.Medium]).
 * @param leading Composable for the start slot.
 * @param trailing Composable for the end slot.
 * @param description Optional secondary text.
 * @param onClickLabel Accessibility label for the item click.
 *
 * @see ListItemSize
 */
@Composable
fun ListItem(
    title: String,
    modifier: Modifier = Modifier,
    onClick: () -> Unit = {},
    size: ListItemSize = ListItemSize.Medium,
    leading: @Composable (RowScope.() -> Unit) = {},
    trailing: @Composable (RowScope.() -> Unit) = {},
    description: String? = null,
    onClickLabel: String? = null,
) {
    // No locale, amount, status, type, timestamp or currencyHidden is passed here, so
    // MelrivoListItem's own defaults for those parameters apply. Changing those defaults changes
    // every simple item.
    MelrivoListItem(
        title = title,
        modifier = modifier,
        onClick = onClick,
        size = size,
        leading = leading,
        trailing = trailing,
        description = description,
        onClickLabel = onClickLabel
    )
}

/**
 * Represents a list item for transaction-based content.
 *
 * Supports formatted amounts, locale, transaction status and type,
 * and a timestamp.
 *
 * @param title The primary label of the transaction.
 * @param formattedAmount The formatted currency amount.
 * @param transactionStatus The current status ([TransactionStatus]) of the transaction.
 * @param transactionType The type ([TransactionType]) of the transaction.
 * @param transactionDateTime The time the transaction occurred.
 * @param modifier Custom styling or margins.
 * @param onClick Action to perform on tap.
 * @param size Visual size of the list item ([ListItemSize]).
 * @param leading Optional slot for the start of the item.
 * @param trailing Optional slot for the end of the item.
 * @param locale The locale used for formatting.
 * @param currencyHidden Whether the currency is hidden.
 * @param description Optional additional context line.
 * @param onClickLabel Accessibility label for the item click.
 *
 * @see TransactionStatus
 * @see TransactionType
 */
@Composable
fun ListItem(
    title: String,
    formattedAmount: String,
    transactionStatus: TransactionStatus,
    transactionType: TransactionType,
    transactionDateTime: Instant,
    modifier: Modifier = Modifier,
    onClick: () -> Unit = {},
    size: ListItemSize = ListItemSize.Medium,
    leading: @Composable (RowScope.() -> Unit) = {},
    trailing: @Composable (RowScope.() -> Unit) = {},
    locale: Locale = currentLocale(),
    currencyHidden: Boolean = false,
    description: String? = null,
    onClickLabel: String? = null,
) {
    // All four transaction arguments have no defaults, so Kotlin resolves a call to this overload
    // only when every one of them is supplied. Otherwise the simple overload is chosen. Every
    // argument is passed by name, so reordering either parameter list cannot silently swap two
    // same-typed values such as the two slot lambdas or the two nullable strings. The locale
    // default is evaluated afresh on each call, so omitting it follows whatever currentLocale()
    // returns at that moment.
    MelrivoListItem(
        title = title,
        modifier = modifier,
        onClick = onClick,
        size = size,
        leading = leading,
        trailing = trailing,
        description = description,
        locale = locale,
        onClickLabel = onClickLabel,
        transactionStatus = transactionStatus,
        transactionType = transactionType,
        transactionDateTime = transactionDateTime,
        formattedAmount = formattedAmount,
        currencyHidden = currencyHidden
    )
}
