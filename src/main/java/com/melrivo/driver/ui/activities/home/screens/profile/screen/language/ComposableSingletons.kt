/*
 * Holds one stored composable lambda that shows LanguageScreenLayout with true and "en".
 */
package com.melrivo.driver.ui.activities.home.screens.profile.screen.language

import androidx.compose.runtime.Composable

object `ComposableSingletons$LanguageScreenKt` {
    internal val `lambda-1`: @Composable () -> Unit = {
        LanguageScreenLayout(true, "en")
    }
}
