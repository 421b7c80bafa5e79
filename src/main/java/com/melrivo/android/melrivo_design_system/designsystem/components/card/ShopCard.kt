/*
 * Wraps BranevanShopCard in a Material 3 Card colored from MelrivoTheme, passing the caller's
 * details and enabled flag through unchanged.
 */
package com.melrivo.android.melrivo_design_system.designsystem.components.card

import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.melrivo.android.melrivo_design_system.designsystem.components.card.internal.shopCard.BranevanShopCard
import com.melrivo.android.melrivo_design_system.designsystem.theme.MelrivoTheme

/**
 * The modifier goes to the outer Card, not to the inner content.
 */
@Composable
fun ShopCard(
    modifier: Modifier = Modifier,
    shopCardDetails: ShopCardDetails,
    isEnabled: Boolean,
) {
    // Shape, elevation and border keep Material defaults, and contentColor becomes the default
    // color for everything inside the card.
    Card(
        modifier = modifier,
        colors = CardDefaults.cardColors(
            containerColor = MelrivoTheme.colors.surfaceNeutralDefault,
            contentColor = MelrivoTheme.colors.labelNeutralDefault,
            ),
    ) {
        BranevanShopCard(
            shopCardDetails = shopCardDetails,
            isEnabled = isEnabled,
        )
    }
}
