package com.lantevex.yassirfinancialservices.ui.designsystem.typography.tokens

/**
 * Enumeration of font families specific to the Melrivo Financial Services design system.
 */
enum class FontFamilyKey {
    /**
     * Gellix backs the Latin typography and TheSansArab the Arabic one in rememberTypography.
     */
    Gellix, TheSansArab
}
