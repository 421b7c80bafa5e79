package com.lantevex.yassirfinancialservices.ui.designsystem.listitem.internal.textcontent

import com.lantevex.yassirfinancialservices.ui.designsystem.listitem.model.ListItemSize

/**
 * Extension function to resolve text content style based on size.
 *
 * @return TextContentStyle configuration for the size.
 */
internal fun ListItemSize.getTextContentStyle(): TextContentStyle {
    // With no else branch, adding a size to ListItemSize stops compiling here until that size is
    // given a style.
    return when (this) {
        ListItemSize.Small -> TextContentStyleTokens.small
        ListItemSize.Medium -> TextContentStyleTokens.medium
        ListItemSize.Large -> TextContentStyleTokens.large
    }
}
