/*
 * Builds a fixed table of sixteen icon-only button styles: four color families, each in four sizes
 * (extraLarge, large, default, small). Every entry is an anonymous IconOnlyButtonStyle. Each one
 * pairs a container size from IconOnlyButtonSizeTokens with the icon size of the same name from
 * ButtonIconSizeTokens. It takes its per-state colors from one ButtonColorTokens family. Within a
 * family only the two sizes change, and across families only the colors change. Each style is
 * built once, when its nested family object is first accessed, and later reads return that same
 * instance.
 */
package com.lantevex.yassirfinancialservices.ui.designsystem.buttons.internal.tokens.icononly

import androidx.compose.ui.unit.Dp
import com.lantevex.yassirfinancialservices.ui.designsystem.buttons.internal.tokens.ButtonColorTokens
import com.lantevex.yassirfinancialservices.ui.designsystem.buttons.internal.tokens.ButtonIconSizeTokens
import com.lantevex.yassirfinancialservices.ui.designsystem.buttons.internal.tokens.ButtonStateColors

/**
 * ## [IconOnlyButtonStyleTokens] - Composed Styles
 *
 * Final composed styles grouping color tokens with size/icon tokens.
 */
internal object IconOnlyButtonStyleTokens {

    // ============ BRANDED STYLES ============

    object Branded {
        /**
         * All four Branded styles point at the same ButtonColorTokens.branded value, so a change
         * to that color set reaches every size here. The size names must stay aligned across the
         * two size token objects, because extraLarge here reads extraLarge from both of them.
         */
        val extraLarge: IconOnlyButtonStyle = object : IconOnlyButtonStyle {
            override val buttonSize: Dp = IconOnlyButtonSizeTokens.extraLarge
            override val iconSize: Dp = ButtonIconSizeTokens.extraLarge
            override val stateColors: ButtonStateColors = ButtonColorTokens.branded
        }

        val large: IconOnlyButtonStyle = object : IconOnlyButtonStyle {
            override val buttonSize: Dp = IconOnlyButtonSizeTokens.large
            override val iconSize: Dp = ButtonIconSizeTokens.large
            override val stateColors: ButtonStateColors = ButtonColorTokens.branded
        }

        /**
         * Each property is typed as the IconOnlyButtonStyle interface, so callers see only
         * buttonSize, iconSize and stateColors. That lets them swap in a style of any other family
         * or size without changing their code.
         */
        val default: IconOnlyButtonStyle = object : IconOnlyButtonStyle {
            override val buttonSize: Dp = IconOnlyButtonSizeTokens.default
            override val iconSize: Dp = ButtonIconSizeTokens.default
            override val stateColors: ButtonStateColors = ButtonColorTokens.branded
        }

        val small: IconOnlyButtonStyle = object : IconOnlyButtonStyle {
            override val buttonSize: Dp = IconOnlyButtonSizeTokens.small
            override val iconSize: Dp = ButtonIconSizeTokens.small
            override val stateColors: ButtonStateColors = ButtonColorTokens.branded
        }
    }

    // ============ PRIMARY STYLES ============

    object Primary {
        /**
         * Primary mirrors Branded entry for entry and differs only in reading
         * ButtonColorTokens.primary. A new size has to be added to all four families to keep the
         * grid complete.
         */
        val extraLarge: IconOnlyButtonStyle = object : IconOnlyButtonStyle {
            override val buttonSize: Dp = IconOnlyButtonSizeTokens.extraLarge
            override val iconSize: Dp = ButtonIconSizeTokens.extraLarge
            override val stateColors: ButtonStateColors = ButtonColorTokens.primary
        }

        val large: IconOnlyButtonStyle = object : IconOnlyButtonStyle {
            override val buttonSize: Dp = IconOnlyButtonSizeTokens.large
            override val iconSize: Dp = ButtonIconSizeTokens.large
            override val stateColors: ButtonStateColors = ButtonColorTokens.primary
        }

        val default: IconOnlyButtonStyle = object : IconOnlyButtonStyle {
            override val buttonSize: Dp = IconOnlyButtonSizeTokens.default
            override val iconSize: Dp = ButtonIconSizeTokens.default
            override val stateColors: ButtonStateColors = ButtonColorTokens.primary
        }

        val small: IconOnlyButtonStyle = object : IconOnlyButtonStyle {
            override val buttonSize: Dp = IconOnlyButtonSizeTokens.small
            override val iconSize: Dp = ButtonIconSizeTokens.small
            override val stateColors: ButtonStateColors = ButtonColorTokens.primary
        }
    }

    // ============ SECONDARY STYLES ============

    object Secondary {
        /**
         * Secondary repeats the same four size pairings, with ButtonColorTokens.secondary as the
         * color set shared by all of them.
         */
        val extraLarge: IconOnlyButtonStyle = object : IconOnlyButtonStyle {
            override val buttonSize: Dp = IconOnlyButtonSizeTokens.extraLarge
            override val iconSize: Dp = ButtonIconSizeTokens.extraLarge
            override val stateColors: ButtonStateColors = ButtonColorTokens.secondary
        }

        val large: IconOnlyButtonStyle = object : IconOnlyButtonStyle {
            override val buttonSize: Dp = IconOnlyButtonSizeTokens.large
            override val iconSize: Dp = ButtonIconSizeTokens.large
            override val stateColors: ButtonStateColors = ButtonColorTokens.secondary
        }

        val default: IconOnlyButtonStyle = object : IconOnlyButtonStyle {
            override val buttonSize: Dp = IconOnlyButtonSizeTokens.default
            override val iconSize: Dp = ButtonIconSizeTokens.default
            override val stateColors: ButtonStateColors = ButtonColorTokens.secondary
        }

        val small: IconOnlyButtonStyle = object : IconOnlyButtonStyle {
            override val buttonSize: Dp = IconOnlyButtonSizeTokens.small
            override val iconSize: Dp = ButtonIconSizeTokens.small
            override val stateColors: ButtonStateColors = ButtonColorTokens.secondary
        }
    }

    // ============ TEXTUAL STYLES ============

    object Textual {
        /**
         * Textual styles keep the same container and icon sizes as the other families. A textual
         * icon button therefore takes the same space as a branded one of the same size, and only
         * its colors differ.
         */
        val extraLarge: IconOnlyButtonStyle = object : IconOnlyButtonStyle {
            override val buttonSize: Dp = IconOnlyButtonSizeTokens.extraLarge
            override val iconSize: Dp = ButtonIconSizeTokens.extraLarge
            override val stateColors: ButtonStateColors = ButtonColorTokens.textual
        }

        val large: IconOnlyButtonStyle = object : IconOnlyButtonStyle {
            override val buttonSize: Dp = IconOnlyButtonSizeTokens.large
            override val iconSize: Dp = ButtonIconSizeTokens.large
            override val stateColors: ButtonStateColors = ButtonColorTokens.textual
        }

        val default: IconOnlyButtonStyle = object : IconOnlyButtonStyle {
            override val buttonSize: Dp = IconOnlyButtonSizeTokens.default
            override val iconSize: Dp = ButtonIconSizeTokens.default
            override val stateColors: ButtonStateColors = ButtonColorTokens.textual
        }

        /**
         * Every style is an anonymous object, and a Kotlin interface cannot override equals from
         * Any. Two reads of Textual.small are therefore the same reference. Two different styles
         * never compare equal, even if their sizes and colors happen to match.
         */
        val small: IconOnlyButtonStyle = object : IconOnlyButtonStyle {
            override val buttonSize: Dp = IconOnlyButtonSizeTokens.small
            override val iconSize: Dp = ButtonIconSizeTokens.small
            override val stateColors: ButtonStateColors = ButtonColorTokens.textual
        }
    }
}
