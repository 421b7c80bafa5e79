/*
 * Bundles the inputs for one titled-section rendering so a preview provider can pass them as a
 * single value; the nullable fields are the optional texts.
 */
package com.melrivo.android.melrivo_design_system.designsystem.components.titledsection.internal

import com.melrivo.android.melrivo_design_system.designsystem.components.titledsection.TitledSectionVariant

internal data class TitledSectionParams(
    val variant: TitledSectionVariant,
    val title: String,
    val subtitle: String?,
    val caption: String?,
    val description: String?
)
