/*
 * Builds the home screen's Compose content from the activity's view models, preferences and logout
 * navigation, nested inside setLocaleDirection and a Surface.
 */
package com.melrivo.driver.ui.activities.home

import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import com.melrivo.driver.utils.setLocaleDirection

class HomeActivityLocaleContent(private val activity: HomeActivity) : @Composable () -> Unit {
    @OptIn(androidx.compose.ui.ExperimentalComposeUiApi::class)
    @Composable
    override fun invoke() {
        setLocaleDirection {
            Surface(modifier = Modifier.semantics {
                // Exposes Compose test tags as resource ids, so id-based UI test lookups can reach
                // nodes under this Surface.
                testTagsAsResourceId = true
            }) {
                HomeUiScreen(
                    activity.tipViewModel,
                    activity.statusViewModel,
                    activity.appPreferenceProvider,
                    activity.logoutNavigation,
                    activity.appViewModel,
                    activity.photoReminderViewModel,
                    activity.perksViewModel
                )
                // Composed after HomeUiScreen in the same Surface, so it is drawn above the screen
                // where they overlap.
                activity.DisplayTripRequestWidget()
            }
        }
    }
}
