package com.melrivo.android.melrivo_design_system.designsystem.components.listitem.internal.priceListItem

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.tooling.preview.Preview
import com.melrivo.android.melrivo_design_system.designsystem.R
import com.melrivo.android.melrivo_design_system.designsystem.theme.MelrivoTheme

/**
 * A list item component that displays a title and a price along with an optional icon.
 *
 * The component consists of a title on the left side and a price with a currency on the right side.
 * The price can be styled differently when marked as a total item.
 *
 * @param title The text displayed as the label of the price item.
 * @param iconRes Optional drawable resource ID for an icon displayed before the title.
 * @param priceText Optional text representing the numeric price value.
 * @param currencyText Optional text representing the currency symbol or code.
 * @param isTotal Indicates whether the item represents a total price and should use bold styling.
 * @param onClick Callback invoked when the price item is clicked.
 */
@Composable
public fun MelrivoPriceListItem(
    title: String,
    iconRes: Int? = null,
    priceText: String? = null,
    currencyText: String? = null,
    isTotal: Boolean = false,
    onClick: () -> Unit,
) {
    // Only the price and currency switch to bold when isTotal is true. The title always keeps
    // labelStyle.
    val textStyle = if (isTotal) {
        MelrivoTheme.typography.bodyLargeBold
    } else {
        MelrivoTheme.typography.bodyLargeRegular
    }
    val labelStyle = MelrivoTheme.typography.bodyLargeRegular

    // The whole row is clickable with indication = null, so a press shows no ripple. Role.Button
    // still announces it as a button to accessibility services.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = null,
                role = Role.Button,
                onClick = onClick
            ),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Row(
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(
                MelrivoTheme.spacing.spacing1
            )
        ) {
            // The icon has no content description, so screen readers rely on the title text alone.
            if (iconRes != null) {
                Icon(
                    painter = painterResource(iconRes),
                    contentDescription = null,
                    tint = MelrivoTheme.colors.labelNeutralDefault
                )
            }
            Text(
                text = title,
                style = labelStyle,
                color = MelrivoTheme.colors.labelNeutralDefault
            )
        }

        // SpaceBetween pins this group to the end edge. The currency always follows the price, for
        // example "1000 DZD".
        Row(
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(
                MelrivoTheme.spacing.spacing0_5
            )
        ) {
            // A null priceText or currencyText drops that Text entirely, while an empty string
            // still adds one. With both null the right group is empty and only the title shows.
            if (priceText != null) {
                Text(
                    text = priceText,
                    style = textStyle,
                    color = MelrivoTheme.colors.labelNeutralDefault
                )
            }
            if (currencyText != null) {
                Text(
                    text = currencyText,
                    style = textStyle,
                    color = MelrivoTheme.colors.labelNeutralDefault
                )
            }
        }
    }
}

@Preview
@Composable
private fun MelrivoPriceListItemPreview() {
    MelrivoPriceListItem(
        title = "Label",
        iconRes = R.drawable.ic_coins_hand,
        priceText = "1000",
        currencyText = "DZD",
        isTotal = false,
        onClick = {}
    )
}
