package com.melrivo.android.melrivo_design_system.designsystem.components.card.horizontalCard

import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import com.melrivo.android.melrivo_design_system.designsystem.components.card.horizontalCard.internal.HorizontalCardElement
import com.melrivo.android.melrivo_design_system.designsystem.components.card.horizontalCard.internal.HorizontalCardElementProvider
import com.melrivo.android.melrivo_design_system.designsystem.components.card.horizontalCard.internal.LayoutCardType
import com.melrivo.android.melrivo_design_system.designsystem.components.card.horizontalCard.internal.BranevanHorizontalCard
import com.melrivo.android.melrivo_design_system.designsystem.theme.MelrivoTheme

/**
 * The HorizontalCard wrapper composable.
 *
 * Implements the layouts and styles for the HorizontalCard.
 *
 * @param [modifier] Composable's modifier for implementing its layout and style.
 * @param [element] The composable parameters for implementing the element group.
 * @param [type] The option for composing the layout.
 */
@Composable
public fun HorizontalCard(
    modifier: Modifier = Modifier,
    element: HorizontalCardElement,
    type: LayoutCardType = LayoutCardType.ImageAligned,
) {
    // Container and content colours come from MelrivoTheme tokens instead of Material's defaults,
    // so the card follows the active theme.
    Card(
        modifier = modifier,
        colors = CardDefaults.cardColors(
            containerColor = MelrivoTheme.colors.surfaceNeutralDefault,
            contentColor = MelrivoTheme.colors.labelNeutralDefault,
        ),
    ) {
        // The chosen type is passed on as layoutCardType; the card itself adds no layout of its
        // own.
        BranevanHorizontalCard(
            element = element,
            layoutCardType = type,

        )
    }
}

/**
 *
 * The preview composable for a horizontal Card content.
 *
 * @param [element] The composable's parameter for implementing the element group.
 *
 */
@Preview(
    name = "HorizontalCard",
    group = "HorizontalCard",
    showBackground = true,
    backgroundColor = 0xFF212121
)
@Composable
private fun PreviewHorizontalCard(
    @PreviewParameter(HorizontalCardElementProvider::class) element: HorizontalCardElement
) {
    // The layout is picked by matching the preview description text exactly. Renaming either
    // string silently sends that preview to the fallback branch.
    HorizontalCard(
        element = element,
        type = when (element.titled.description) {
            "ImageAligned Layout" -> {
                LayoutCardType.ImageAligned
            }

            "TextAligned Layout" -> {
                LayoutCardType.TextAligned
            }

            else -> {
                // Any other description, including the provider's own description text, falls back
                // to ImageAligned. This matches the parameter default, so unmatched previews look
                // the same as calling HorizontalCard without a type.
                LayoutCardType.ImageAligned
            }
        },
    )
}
