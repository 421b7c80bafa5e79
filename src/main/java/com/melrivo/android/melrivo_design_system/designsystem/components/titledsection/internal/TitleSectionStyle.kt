/*
 * Groups one typography key for each text slot of a titled section, chosen per variant.
 */
package com.melrivo.android.melrivo_design_system.designsystem.components.titledsection.internal

import com.melrivo.android.melrivo_design_system.designsystem.typography.tokens.TypographyKey

internal data class TitleSectionStyle(
    val title: TypographyKey,
    val subtitle: TypographyKey,
    val description: TypographyKey,
    val caption: TypographyKey
)
