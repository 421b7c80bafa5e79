/*
 * Shows the legal notices screen and turns each click event type it reports into an action and,
 * for some types, an analytics event. App data comes from the view model's state flow and is
 * refreshed when the screen enters composition. Link clicks use whatever value was last collected.
 * A remembered flag controls the delete-account dialog: the DELETE_ACCOUNT event raises it and
 * DIALOG_DISMISS clears it. All of this handling lives in one callback that is passed down to the
 * layout.
 */
package com.melrivo.driver.ui.activities.home.screens.profile.screen.legal_notices

import android.content.Context
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.tooling.preview.Preview
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import com.melrivo.driver.data.enums.LegalNoticesScreenClickEventType
import com.melrivo.driver.data.model.response.getLink
import com.melrivo.driver.ui.activities.home.screens.profile.screen.MoreNavigation
import com.melrivo.driver.ui.viewmodel.MoreViewModel
import com.melrivo.driver.utils.sendDriverAnalyticsEvent
import com.melrivo.driver.utils.setLocaleDirection
import com.melrivo.driver.utils.extensions.openLink
import com.melrivo.driver.utils.preferences.AppPreferenceProvider
import com.melrivo.driveranalytics.data.SettingsEventType

@Composable
fun LegalNoticesScreen(
    context: Context = LocalContext.current,
    appPreferenceProvider: AppPreferenceProvider,
    moreViewModel: MoreViewModel = hiltViewModel(),
    navController: NavController
) {

    val appDataFlow by moreViewModel.appData.collectAsState()
    val appData = appDataFlow

    // Kept across recompositions but not after the screen leaves composition, so the dialog starts
    // closed each time the screen is shown.
    var openDialog by remember { mutableStateOf(false) }

    // Load or refresh app data
    LaunchedEffect(Unit) {
        // Keyed on Unit, so it runs once per entry into composition rather than on every
        // recomposition.
        moreViewModel.getAppData()
    }

    LegalNoticesScreenLayout(showDialog = openDialog, onClick = { type ->
        var eventType : SettingsEventType? = null
        when(type){
            LegalNoticesScreenClickEventType.TERMS_CONDITIONS -> {
                // If app data has not loaded yet or no link is available, nothing opens, but the
                // analytics event below is still sent.
                appData?.termsAndConditions?.getLink()?.let { context.openLink(it) }
                eventType = SettingsEventType.ACCESS_TO_CGU
            }
            LegalNoticesScreenClickEventType.PRIVACY_POLICY -> {
                appData?.privacyPolicy?.getLink()?.let { context.openLink(it) }
                eventType = SettingsEventType.ACCESS_TO_PRIVACY_POLICY
            }
            LegalNoticesScreenClickEventType.DELETE_ACCOUNT ->{
                openDialog = true
                eventType = SettingsEventType.DELETE_ACCOUNT
            }
            // BACK leaves eventType null, so no analytics event is sent for it.
            LegalNoticesScreenClickEventType.BACK ->navController.navigateUp()

            LegalNoticesScreenClickEventType.DIALOG_DELETE_ACCOUNT->{
                // The dialog flag is not reset here, so it stays true while this screen remains in
                // composition.
                navController.navigate(MoreNavigation.DeleteConfirmation.route)
                eventType = SettingsEventType.PROCEED_TO_ACCOUNT_DELETION
            }

            // Only closes the dialog, so no event is logged.
            LegalNoticesScreenClickEventType.DIALOG_DISMISS->openDialog = false
        }

        eventType?.let {
            // Sends the event name, for example ACCESS_TO_CGU, with the stored user id under the
            // key driverid.
            sendDriverAnalyticsEvent(
                it.name, mapOf("driverid" to appPreferenceProvider.userId)
            )
        }
        })
}

@Composable
private fun LegalNoticesScreenLayout(
    showDialog: Boolean,
    onClick: (type: LegalNoticesScreenClickEventType) -> Unit = {}
) {
    setLocaleDirection {
        Surface {
            LegalNoticesContent(showDialog, onClick)
        }
    }
}

@Preview
@Composable
private fun LegalNoticesScreenLayout() {
    // Renders the layout with the dialog hidden and the default no-op click handler.
    LegalNoticesScreenLayout(false)
}
