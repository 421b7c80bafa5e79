/*
 * Draws one tappable list row. The background switches colour while the row is pressed. Inside the
 * row are a caller-supplied leading slot, a text column that takes the spare width, an optional
 * amount and a trailing slot. MelrivoListItem builds the Row and passes title, description,
 * status, date and locale to Description, which stacks TextContent above an optional transaction
 * line. The pressed colour reads the same interaction source that the clickable modifier writes
 * to. The private preview functions render the row with fixed sample values at each ListItemSize.
 */
package com.lantevex.yassirfinancialservices.ui.designsystem.listitem.internal

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.semantics

import com.lantevex.yassirfinancialservices.ui.config.locale.currentLocale
import com.lantevex.yassirfinancialservices.ui.designsystem.listitem.internal.currency.Currency
import com.lantevex.yassirfinancialservices.ui.designsystem.listitem.internal.textcontent.TextContent
import com.lantevex.yassirfinancialservices.ui.designsystem.listitem.model.ListItemSize
import com.lantevex.yassirfinancialservices.ui.designsystem.listitem.model.TransactionStatus
import com.lantevex.yassirfinancialservices.ui.designsystem.listitem.model.TransactionType
import com.lantevex.yassirfinancialservices.ui.designsystem.theme.MelrivoTheme

import java.time.Instant

import java.util.Locale

/**
 * Optional parts appear only when their inputs are present. The amount needs both formattedAmount
 * and transactionType. The status and date line needs both transactionStatus and
 * transactionDateTime. With only title set, the row shows the two slots, two xs spacers and the
 * title block.
 */
@Composable
internal fun MelrivoListItem(
    title: String,
    modifier: Modifier = Modifier,
    onClick: (() -> Unit)? = null,
    size: ListItemSize = ListItemSize.Medium,
    leading: @Composable RowScope.() -> Unit = {},
    trailing: @Composable RowScope.() -> Unit = {},
    locale: Locale = currentLocale(),
    transactionStatus: TransactionStatus? = null,
    formattedAmount: String? = null,
    currencyHidden: Boolean = false,
    transactionType: TransactionType? = null,
    transactionDateTime: Instant? = null,
    description: String? = null,
    onClickLabel: String? = null
) {
    // remember keeps one source across recompositions. Only the clickable modifier below emits
    // press interactions into it, so with onClick null isPressed stays false and the colour never
    // changes.
    val interactionSource = remember { MutableInteractionSource() }
    val isPressed by interactionSource.collectIsPressedAsState()
    // Picks the container colour from the theme, surfacePrimaryContainerAlt while pressed and
    // surfaceNeutralDefault otherwise.
    val containerColor = when {
        isPressed -> MelrivoTheme.colors.surfacePrimaryContainerAlt
        else -> MelrivoTheme.colors.surfaceNeutralDefault
    }
    // background comes before the caller's modifier, so padding the caller adds stays inside the
    // coloured area. mergeDescendants makes the children one accessibility node. indication = null
    // removes the ripple, so the colour switch is the only visual feedback of a press.
    Row(
        modifier = Modifier
            .background(containerColor)
            .then(modifier)
            .semantics(mergeDescendants = true) {}
            .then(
                if (onClick != null)
                    Modifier.clickable(
                        interactionSource = interactionSource,
                        indication = null,
                        onClick = onClick,
                        onClickLabel = onClickLabel
                    )
                else
                    Modifier
            ),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // leading
        leading()

        // space
        Spacer(Modifier.width(MelrivoTheme.spacing.xs))

        //container description
        Description(
            title = title,
            description = description,
            size = size,
            transactionStatus = transactionStatus,
            transactionDateTime = transactionDateTime,
            locale = locale
        )

        // currency
        if (formattedAmount != null && transactionType != null) {
            // Shown only when both values are non-null. For example, an amount of "$ 54.00" with a
            // null transactionType renders no amount at all.
            Currency(
                formattedAmount = formattedAmount,
                transactionType = transactionType,
                size = size,
                currencyHidden = currencyHidden,
            )
        }

        // space
        Spacer(Modifier.width(MelrivoTheme.spacing.xs))
        // trailing
        trailing()
    }
}

/**
 * weight(1f) gives this column whatever width is left after the slots, spacers and amount are
 * measured. This keeps the amount and trailing slot pinned to the row's end and lets long text
 * wrap inside the column.
 */
@Composable
private fun RowScope.Description(
    title: String,
    description: String?,
    size: ListItemSize,
    transactionStatus: TransactionStatus?,
    transactionDateTime: Instant?,
    locale: Locale
) {
    Column(
        modifier = Modifier
            .weight(1f)
    ) {
        // text
        TextContent(
            title = title,
            description = description,
            size = size
        )

        // The spacer and transaction line are added together, so a status without a date, or a
        // date without a status, leaves no gap under the text.
        if (transactionStatus != null && transactionDateTime != null) {
            // space
            Spacer(Modifier.height(MelrivoTheme.spacing.xxs))
            // transaction
            TransactionDescription(
                status = transactionStatus,
                dateTime = transactionDateTime,
                locale = locale
            )
        }
    }
}

@Composable
private fun MelrivoListItemLargePreview() {
    MelrivoListItemPreview(ListItemSize.Large)
}

@Composable
private fun MelrivoListItemMediumPreview() {
    MelrivoListItemPreview(ListItemSize.Medium)
}

@Composable
private fun MelrivoListItemSmallPreview() {
    MelrivoListItemPreview(ListItemSize.Small)
}

@Composable
private fun MelrivoListItemPreviewTwoButtonsLarge() {
    MelrivoListItemPreviewTwoButtons(ListItemSize.Large)
}

@Composable
private fun MelrivoListItemPreviewTwoButtonsMedium() {
    MelrivoListItemPreviewTwoButtons(ListItemSize.Medium)
}

@Composable
private fun MelrivoListItemPreviewTwoButtonsSmall() {
    MelrivoListItemPreviewTwoButtons(ListItemSize.Small)
}

/**
 * Sample row with every optional part filled, so the amount and the transaction line both render.
 */
@Composable
private fun MelrivoListItemPreview(
    size: ListItemSize
) {
    val transactionType = TransactionType.Incoming
    val transactionStatus = TransactionStatus.Pending
    // Read on every composition, so the date shown in the preview follows the clock rather than
    // staying fixed.
    val now = Instant.now()

    MelrivoListItem(
        title = "Title",
        size = size,
        leading = {

        },
        trailing = {

        },
        transactionStatus = transactionStatus,
        formattedAmount = "$ 54.00",
        currencyHidden = false,
        transactionType = transactionType,
        transactionDateTime = now,
        description = "Description"
    )
}

/**
 * Uses longer title, description and amount strings with the Cancelled type, to show how the
 * weighted column handles text competing with the amount for width.
 */
@Composable
private fun MelrivoListItemPreviewTwoButtons(
    size: ListItemSize,
) {
    val transactionType = TransactionType.Cancelled
    val transactionStatus = TransactionStatus.Pending
    val now = Instant.now()

    MelrivoListItem(
        title = "Title Long",
        size = size,
        leading = {

        },
        trailing = {

        },
        transactionStatus = transactionStatus,
        formattedAmount = "1 000 000.000 DZD",
        currencyHidden = false,
        transactionType = transactionType,
        transactionDateTime = now,
        description = "Description very very very long"
    )
}
