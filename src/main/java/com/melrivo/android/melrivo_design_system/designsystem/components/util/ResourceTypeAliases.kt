package com.melrivo.android.melrivo_design_system.designsystem.components.util

/**
 * Type aliases for Android resource IDs to provide more semantic meaning and improve code readability.
 *
 * These aliases help make the code more self-documenting by clearly indicating what type of
 * resource an integer represents (color vs drawable).
 *
 * Usage examples:
 * ```
 * val tintResId: ColorResourceValue? = R.color.error_red
 * val iconResId: DrawableResourceValue = R.drawable.ic_star
 * ```
 */

/**
 * Type alias for Android color resource IDs.
 * Provides semantic meaning when working with color resources.
 */
typealias ColorResourceValue = Int

/**
 * Type alias for Android drawable resource IDs.
 * Provides semantic meaning when working with drawable resources.
 */
typealias DrawableResourceValue = Int
