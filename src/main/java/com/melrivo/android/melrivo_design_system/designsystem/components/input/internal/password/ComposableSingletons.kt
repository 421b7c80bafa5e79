/*
 * Holds a shared composable lambda for the password input's leading slot, which draws LeadingIcon
 * in a RowScope; since it is a var, it can be replaced.
 */
package com.melrivo.android.melrivo_design_system.designsystem.components.input.internal.password

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable

@Suppress("ktlint:standard:class-naming")
object ComposableSingletons {

    @Suppress("ktlint:standard:property-naming")
    object MelrivoPasswordInputKt {

        // Leading content of the password input
        internal var lambda_1: @Composable RowScope.() -> Unit =
            { LeadingIcon() }
    }
}
