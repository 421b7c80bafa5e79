/*
 * Bundles the text of a titled section, a variant plus title, subtitle, description and caption,
 * all non-null.
 */
package com.melrivo.android.melrivo_design_system.designsystem.components.card.horizontalCard.internal

import com.melrivo.android.melrivo_design_system.designsystem.components.titledsection.TitledSectionVariant

 data class Titled(
    val variant: TitledSectionVariant,
    val title: String,
    val subtitle: String,
    val description: String,
    val caption: String,
)
