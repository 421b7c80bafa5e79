/*
 * Holds the title and description typography keys for the list item text content.
 */
package com.melrivo.android.melrivo_design_system.designsystem.components.listitem.internal.textcontent

import com.melrivo.android.melrivo_design_system.designsystem.typography.tokens.TypographyKey

/**
 * A data class, so equality compares both keys.
 */
internal data class TextContentStyle(
    val titleTypographyKey: TypographyKey,
    val descriptionTypographyKey: TypographyKey,
)
