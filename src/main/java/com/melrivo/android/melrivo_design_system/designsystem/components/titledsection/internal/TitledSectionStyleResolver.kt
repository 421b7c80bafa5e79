/*
 * Maps each TitledSectionVariant to its preset in TitleSectionStyleTokens.
 */
package com.melrivo.android.melrivo_design_system.designsystem.components.titledsection.internal

import com.melrivo.android.melrivo_design_system.designsystem.components.titledsection.TitledSectionVariant

internal fun TitledSectionVariant.getStyle(): TitleSectionStyle {
    // This when expression has no else branch, so it must list every variant to compile.
    return when (this) {
        TitledSectionVariant.Level1 -> TitleSectionStyleTokens.level1
        TitledSectionVariant.Level2 -> TitleSectionStyleTokens.level2
        TitledSectionVariant.Level3 -> TitleSectionStyleTokens.level3
        TitledSectionVariant.Level4 -> TitleSectionStyleTokens.level4
    }
}
