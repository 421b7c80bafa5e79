package com.melrivo.android.melrivo_design_system.designsystem.typography.tokens

/**
 * Stable identifiers for the font families supported by the design system.
 *
 * These are data-only keys (no Compose dependencies).
 */
public enum class FontFamilyKey {
    /**
     * Each entry needs a branch in getFontFamily, whose when has no else.
     */
    Gellix,
    TheSansArab
}
