package com.lantevex.yassirfinancialservices.ui.designsystem.titledsection

/**
 * Defines the visual hierarchy variants for the TitledSection component.
 */
public enum class TitledSectionVariant {
    /**
     * Level1 is the default variant used by TitledSection.
     */
    Level1,
    Level2,
    Level3,
    Level4,
}
