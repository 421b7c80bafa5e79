/*
 * Bundles a text style from TextContentStyleTokens with a leading element size for each list item
 * size, so one choice sets both the typography and the leading dimension.
 */
package com.melrivo.android.melrivo_design_system.designsystem.components.listitem.model

import com.melrivo.android.melrivo_design_system.designsystem.components.listitem.internal.textcontent.TextContentStyle
import com.melrivo.android.melrivo_design_system.designsystem.components.listitem.internal.textcontent.TextContentStyleTokens

/**
 * List item sizes
 */
enum class ListItemSize(
    internal val textSize: TextContentStyle,
    internal val leadingElementSize: LeadingElementSize
) {
    /**
     * Each entry pairs the tokens and leading size that share its name.
     */
    Small(
        textSize = TextContentStyleTokens.small,
        leadingElementSize = LeadingElementSize.Small
    ),
    Medium(
        textSize = TextContentStyleTokens.medium,
        leadingElementSize = LeadingElementSize.Medium
    ),
    Large(
        textSize = TextContentStyleTokens.large,
        leadingElementSize = LeadingElementSize.Large
    );
}
