/*
 * Maps each TitledSectionVariant to its preset in TitleSectionStyleTokens, so callers get a
 * section's style only through getStyle().
 */
package com.lantevex.yassirfinancialservices.ui.designsystem.titledsection.internal

import com.lantevex.yassirfinancialservices.ui.designsystem.titledsection.TitledSectionVariant

/**
 * This when has no else branch, so adding a TitledSectionVariant member needs a new branch here
 * before the code compiles.
 */
internal fun TitledSectionVariant.getStyle(): TitleSectionStyle =
    when (this) {
        TitledSectionVariant.Level1 -> TitleSectionStyleTokens.level1
        TitledSectionVariant.Level2 -> TitleSectionStyleTokens.level2
        TitledSectionVariant.Level3 -> TitleSectionStyleTokens.level3
        TitledSectionVariant.Level4 -> TitleSectionStyleTokens.level4
    }
