package com.melrivo.android.melrivo_design_system.designsystem.components.titledsection

/**
 * Defines the available styling variants for TitledSection components.
 *
 * This enum provides a type-safe way to specify which variant of the TitledSection
 * should be used, ensuring compile-time validation and preventing invalid values.
 *
 * The variants follow a hierarchical order for typical usage:
 * - L1 (largest/highest level)
 * - L2 (second level)
 * - L3 (third level)
 * - L4 (fourth level)
 *
 */
enum class TitledSectionVariant {
    /**
     * Level 1 header - use for the main section heading.
     * This is the most prominent header style for major section divisions.
     */
    Level1,

    /**
     * Level 2 header - use for sub-sections within a Level 1 heading.
     * This style is smaller than Level 1 but still prominent enough to indicate hierarchy.
     */
    Level2,

    /**
     * Level 3 header - use for sub-sections within a Level 2 heading.
     * This variant provides a moderate level of emphasis while maintaining readability.
     */
    Level3,

    /**
     * Level 4 header - use for sub-sections within a Level 3 heading.
     * This is the smallest header level for deeply nested content organization.
     */
    Level4,
}
