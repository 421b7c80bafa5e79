package com.melrivo.android.melrivo_design_system.designsystem.components.buttons.internal.tokens.icononly

import androidx.compose.ui.unit.Dp
import com.melrivo.android.melrivo_design_system.designsystem.components.buttons.internal.tokens.ButtonColorTokens
import com.melrivo.android.melrivo_design_system.designsystem.components.buttons.internal.tokens.ButtonIconSizeTokens
import com.melrivo.android.melrivo_design_system.designsystem.components.buttons.internal.tokens.ButtonStateColors

/**
 * Token-based styling constants for IconOnly buttons across all variants and sizes.
 * Defines state colors, icon sizes and button sizes for each button configuration.
 */
internal object IconOnlyButtonStyleTokens {

    /**
     * Branded variant token styles for icon-only buttons.
     */
    object Branded {

        /**
         * SMALL: Small icon in the small button size.
         */
        val Small = object : IconOnlyButtonStyle {
            // Each style is an object expression held by a val inside an object. It is built once,
            // when Branded is first used, and every caller gets that same instance. stateColors
            // has no declared type here, so a change to the type of ButtonColorTokens.Branded
            // carries straight through to this override.
            override val stateColors = ButtonColorTokens.Branded
            // iconSize and buttonSize are taken from the same step: small with small, through to
            // extraLarge with extraLarge. When adding or editing a size, pick both from the same
            // step so the icon stays in proportion to its button.
            override val iconSize: Dp = ButtonIconSizeTokens.Small
            // buttonSize reads a separate token table from iconSize. Resizing a button here does
            // not resize its icon, and the reverse is also true.
            override val buttonSize: Dp = IconOnlyButtonSizeTokens.Small
        }

        /**
         * MEDIUM: Medium icon in the default button size.
         */
        val Medium = object : IconOnlyButtonStyle {
            override val stateColors = ButtonColorTokens.Branded
            override val iconSize: Dp = ButtonIconSizeTokens.Medium
            // Medium is the only size whose button size comes from
            // IconOnlyButtonSizeTokens.Default rather than a token named after the size. Editing
            // this token therefore changes the default-sized icon-only button, in every variant.
            override val buttonSize: Dp = IconOnlyButtonSizeTokens.Default
        }

        /**
         * LARGE: Large icon in the large button size.
         */
        val Large = object : IconOnlyButtonStyle {
            // Within a variant, the four styles differ only in their two sizes; the color set is
            // identical. Restyling a variant means changing the color reference in all four
            // entries.
            override val stateColors = ButtonColorTokens.Branded
            override val iconSize: Dp = ButtonIconSizeTokens.Large
            override val buttonSize: Dp = IconOnlyButtonSizeTokens.Large
        }

        /**
         * EXTRA_LARGE: Extra large icon in the extra large button size.
         */
        val ExtraLarge = object : IconOnlyButtonStyle {
            override val stateColors = ButtonColorTokens.Branded
            override val iconSize: Dp = ButtonIconSizeTokens.ExtraLarge
            override val buttonSize: Dp = IconOnlyButtonSizeTokens.ExtraLarge
        }
    }

    /**
     * Negative variant token styles for icon-only buttons.
     */
    object Negative {

        /**
         * SMALL: Small icon in the small button size.
         */
        val Small = object : IconOnlyButtonStyle {
            // Negative is the only variant here that uses an icon-specific color set,
            // negativeIcon. Every other variant uses the set named after the variant itself. Keep
            // all four Negative sizes on this one set so the state colors do not shift with size.
            override val stateColors = ButtonColorTokens.NegativeIcon
            override val iconSize: Dp = ButtonIconSizeTokens.Small
            override val buttonSize: Dp = IconOnlyButtonSizeTokens.Small
        }

        /**
         * MEDIUM: Medium icon in the default button size.
         */
        val Medium = object : IconOnlyButtonStyle {
            override val stateColors = ButtonColorTokens.NegativeIcon
            override val iconSize: Dp = ButtonIconSizeTokens.Medium
            override val buttonSize: Dp = IconOnlyButtonSizeTokens.Default
        }

        /**
         * LARGE: Large icon in the large button size.
         */
        val Large = object : IconOnlyButtonStyle {
            override val stateColors = ButtonColorTokens.NegativeIcon
            override val iconSize: Dp = ButtonIconSizeTokens.Large
            override val buttonSize: Dp = IconOnlyButtonSizeTokens.Large
        }

        /**
         * EXTRA_LARGE: Extra large icon in the extra large button size.
         */
        val ExtraLarge = object : IconOnlyButtonStyle {
            override val stateColors = ButtonColorTokens.NegativeIcon
            override val iconSize: Dp = ButtonIconSizeTokens.ExtraLarge
            override val buttonSize: Dp = IconOnlyButtonSizeTokens.ExtraLarge
        }
    }

    /**
     * Primary variant token styles for icon-only buttons.
     */
    object Primary {

        /**
         * SMALL: Small icon in the small button size.
         */
        val Small = object : IconOnlyButtonStyle {
            // Primary, Secondary and Textual follow the same four-size layout as Branded. Only the
            // color set they reference differs.
            override val stateColors = ButtonColorTokens.Primary
            override val iconSize: Dp = ButtonIconSizeTokens.Small
            override val buttonSize: Dp = IconOnlyButtonSizeTokens.Small
        }

        /**
         * MEDIUM: Medium icon in the default button size.
         */
        val Medium = object : IconOnlyButtonStyle {
            override val stateColors = ButtonColorTokens.Primary
            override val iconSize: Dp = ButtonIconSizeTokens.Medium
            override val buttonSize: Dp = IconOnlyButtonSizeTokens.Default
        }

        /**
         * LARGE: Large icon in the large button size.
         */
        val Large = object : IconOnlyButtonStyle {
            override val stateColors = ButtonColorTokens.Primary
            override val iconSize: Dp = ButtonIconSizeTokens.Large
            override val buttonSize: Dp = IconOnlyButtonSizeTokens.Large
        }

        /**
         * EXTRA_LARGE: Extra large icon in the extra large button size.
         */
        val ExtraLarge = object : IconOnlyButtonStyle {
            override val stateColors = ButtonColorTokens.Primary
            override val iconSize: Dp = ButtonIconSizeTokens.ExtraLarge
            override val buttonSize: Dp = IconOnlyButtonSizeTokens.ExtraLarge
        }
    }

    /**
     * Secondary variant token styles for icon-only buttons.
     */
    object Secondary {

        /**
         * SMALL: Small icon in the small button size.
         */
        val Small = object : IconOnlyButtonStyle {
            override val stateColors = ButtonColorTokens.Secondary
            override val iconSize: Dp = ButtonIconSizeTokens.Small
            override val buttonSize: Dp = IconOnlyButtonSizeTokens.Small
        }

        /**
         * MEDIUM: Medium icon in the default button size.
         */
        val Medium = object : IconOnlyButtonStyle {
            override val stateColors = ButtonColorTokens.Secondary
            override val iconSize: Dp = ButtonIconSizeTokens.Medium
            override val buttonSize: Dp = IconOnlyButtonSizeTokens.Default
        }

        /**
         * LARGE: Large icon in the large button size.
         */
        val Large = object : IconOnlyButtonStyle {
            override val stateColors = ButtonColorTokens.Secondary
            override val iconSize: Dp = ButtonIconSizeTokens.Large
            override val buttonSize: Dp = IconOnlyButtonSizeTokens.Large
        }

        /**
         * EXTRA_LARGE: Extra large icon in the extra large button size.
         */
        val ExtraLarge = object : IconOnlyButtonStyle {
            override val stateColors = ButtonColorTokens.Secondary
            override val iconSize: Dp = ButtonIconSizeTokens.ExtraLarge
            override val buttonSize: Dp = IconOnlyButtonSizeTokens.ExtraLarge
        }
    }

    /**
     * Textual variant token styles for icon-only buttons.
     */
    object Textual {

        /**
         * SMALL: Small icon in the small button size.
         */
        val Small = object : IconOnlyButtonStyle {
            override val stateColors = ButtonColorTokens.Textual
            override val iconSize: Dp = ButtonIconSizeTokens.Small
            override val buttonSize: Dp = IconOnlyButtonSizeTokens.Small
        }

        /**
         * MEDIUM: Medium icon in the default button size.
         */
        val Medium = object : IconOnlyButtonStyle {
            override val stateColors = ButtonColorTokens.Textual
            override val iconSize: Dp = ButtonIconSizeTokens.Medium
            override val buttonSize: Dp = IconOnlyButtonSizeTokens.Default
        }

        /**
         * LARGE: Large icon in the large button size.
         */
        val Large = object : IconOnlyButtonStyle {
            override val stateColors = ButtonColorTokens.Textual
            override val iconSize: Dp = ButtonIconSizeTokens.Large
            override val buttonSize: Dp = IconOnlyButtonSizeTokens.Large
        }

        /**
         * EXTRA_LARGE: Extra large icon in the extra large button size.
         */
        val ExtraLarge = object : IconOnlyButtonStyle {
            override val stateColors = ButtonColorTokens.Textual
            override val iconSize: Dp = ButtonIconSizeTokens.ExtraLarge
            override val buttonSize: Dp = IconOnlyButtonSizeTokens.ExtraLarge
        }
    }
}
