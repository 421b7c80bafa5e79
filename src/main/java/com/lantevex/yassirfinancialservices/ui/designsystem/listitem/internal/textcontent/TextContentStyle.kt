package com.lantevex.yassirfinancialservices.ui.designsystem.listitem.internal.textcontent

import com.lantevex.yassirfinancialservices.ui.designsystem.typography.tokens.TypographyKey

/**
 * Consolidated text content styling configuration.
 *
 * Internal parameter object for [TextContent] grouping related styling concerns.
 *
 * @param titleTypographyKey Typography key for the title text.
 * @param descriptionTypographyKey Typography key for the description text.
 */
internal data class TextContentStyle(
    val titleTypographyKey: TypographyKey,
    val descriptionTypographyKey: TypographyKey,
)
