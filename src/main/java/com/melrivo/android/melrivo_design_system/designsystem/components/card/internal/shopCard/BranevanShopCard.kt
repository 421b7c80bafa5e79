/*
 * Draws a shop card as a column with an image section on top and, below it, a row that pairs a
 * leading avatar with the card's detail text. A second row is drawn after the column inside the
 * same Box, so it sits over the card's top-left corner, but only when the card is enabled. That
 * overlay carries two tags and an optional icon button. The enabled flag also goes to the image
 * section and the detail layout.
 */
package com.melrivo.android.melrivo_design_system.designsystem.components.card.internal.shopCard

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import com.melrivo.android.melrivo_design_system.designsystem.components.card.ShopCardDetails
import com.melrivo.android.melrivo_design_system.designsystem.components.tags.internal.TagStyle
import com.melrivo.android.melrivo_design_system.designsystem.theme.MelrivoTheme

@Composable
fun BranevanShopCard(shopCardDetails: ShopCardDetails, isEnabled: Boolean) {
    Box {
        Column(
            verticalArrangement = Arrangement.spacedBy(MelrivoTheme.spacing.spacing1),
            horizontalAlignment = Alignment.Start
        ) {
            // The disabled tag goes only to the image section, so it is the only tag that can
            // reach a disabled card.
            ShopCardImageSection(
                imageUrl = shopCardDetails.imageUrl,
                resId = shopCardDetails.imageResId,
                isEnabled = isEnabled,
                disabledTag = shopCardDetails.disabledTag
            )
            Row(
                verticalAlignment = Alignment.Top,
                horizontalArrangement = Arrangement.spacedBy(
                    MelrivoTheme.spacing.spacing1
                )
            ) {
                renderAvatar(shopCardDetails.leadingElementType)
                ShopCardDetailsLayout(shopCardDetails = shopCardDetails, isEnabled = isEnabled)
            }
        }
        // A disabled card gets no overlay row, so both tags and the icon button are left out.
        if (isEnabled) {
            Row(
                modifier = Modifier.padding(MelrivoTheme.spacing.spacing1),
                verticalAlignment = Alignment.Top,
                horizontalArrangement = Arrangement.spacedBy(
                    MelrivoTheme.spacing.spacing1
                )
            ) {
                renderTag(
                    details = shopCardDetails.primaryTag,
                    tagStyle = TagStyle.Secondary
                )
                renderTag(
                    details = shopCardDetails.secondaryTag,
                    tagStyle = TagStyle.Neutral
                )
                // The weighted spacer takes whatever width is left, which keeps the tags at the
                // start and pushes the icon button to the row's far end.
                Spacer(Modifier.weight(1f))
                // With no icon button, nothing is drawn after the spacer.
                shopCardDetails.iconButton?.let {
                    renderIconButton(
                        details = it
                    )
                }
            }
        }
    }

}
