/*
 * Keeps one stored composable lambda that draws a Divider with the outlineLowAlternative colour
 * and top padding of spacing1 from MelrivoTheme.
 */
package com.melrivo.driver.ui.activities.home.screens.profile.screen.perks

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.melrivo.android.melrivo_design_system.designsystem.theme.MelrivoTheme

object `ComposableSingletons$PerksScreenKt` {
    /**
     * The receiver is LazyItemScope, so this lambda can only be invoked as content of a lazy list
     * item.
     */
    internal val `lambda-1`: @Composable LazyItemScope.() -> Unit = {
        Divider(
            color = MelrivoTheme.colors.outlineLowAlternative,
            modifier = Modifier.padding(top = MelrivoTheme.spacing.spacing1)
        )
    }
}
