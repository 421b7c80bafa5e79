package com.lantevex.yassirfinancialservices.ui.designsystem.elevation.model

/**
 * Specifies where the shadow is placed.
 */
enum class ShadowPosition {
    /**
     * Only two placements exist, so an exhaustive when needs just these branches.
     */
    Top,
    Bottom
}
