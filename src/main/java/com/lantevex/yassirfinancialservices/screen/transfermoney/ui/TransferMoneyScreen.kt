/*
 * Shows the contact picker for sending money, driven by the state of the READ_CONTACTS permission.
 * The view model supplies the contact list state and the search text as flows, and it receives
 * search edits and analytics events. Each resume asks for the permission again while it is
 * missing. Once the permission is granted, an effect logs a screen view and fetches the contacts.
 * The list always starts with a header that leads to adding a new number, then shows the
 * searchable contacts, a denial panel that asks again, or a denial panel that opens the app's
 * settings page.
 */
package com.lantevex.yassirfinancialservices.screen.transfermoney.ui

import android.Manifest
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.isGranted
import com.google.accompanist.permissions.rememberPermissionState
import com.google.accompanist.permissions.shouldShowRationale
import com.lantevex.yassirfinancialservices.domain.analytics.model.AnalyticsEvent
import com.lantevex.yassirfinancialservices.domain.analytics.model.screens.MelrivoAnalyticsScreen
import com.lantevex.yassirfinancialservices.screen.transfermoney.presenter.TransferMoneyViewModel
import com.lantevex.yassirfinancialservices.ui.components.common.DisposableEffectWithLifecycle
import com.lantevex.yassirfinancialservices.ui.components.common.GenericBackButton
import com.lantevex.yassirfinancialservices.ui.designsystem.theme.MelrivoTheme
import com.lantevex.yassirfinancialservices.ui.navigation.Destination
import com.lantevex.yassirfinancialservices.ui.navigation.utils.LocalNavController
import com.lantevex.yassirfinancialservices.ui.navigation.utils.navigate
import com.lantevex.yassirfinancialservices.ui.viewmodel.LocalViewModelFactory

@ExperimentalPermissionsApi
@Composable
fun TransferMoneyScreen() {
    val transferMoneyViewModel = viewModel<TransferMoneyViewModel>(factory = LocalViewModelFactory.current)
    val navController = LocalNavController.current
    val context = LocalContext.current


    // The result callback logs whether the user granted the permission each time a launched
    // request completes, including requests started from resume and from the denial panel.
    val readContactsPermissionState = rememberPermissionState(
        permission = Manifest.permission.READ_CONTACTS,
        onPermissionResult = { permissionGranted ->
            transferMoneyViewModel.logEvent(AnalyticsEvent.ContactPermissionP2P(permissionGranted))
        }
    )

    // Collection pauses while the screen's lifecycle is below STARTED, so list updates are only
    // read while the screen is visible.
    val contactList by transferMoneyViewModel.stateFlow.collectAsStateWithLifecycle()
    val searchText by transferMoneyViewModel.searchText.collectAsStateWithLifecycle()


    // Checking on every resume also covers coming back from the settings page. If the user granted
    // access there, no request is made; otherwise a new request starts.
    DisposableEffectWithLifecycle(
        onResume = {
            if (!readContactsPermissionState.status.isGranted) {
                readContactsPermissionState.launchPermissionRequest()
            }
        },
    )


    // Keyed on the grant flag, so the block runs on first composition and again only when the flag
    // flips. Entering already granted fetches at once, and a false-to-true change after the dialog
    // fetches then.
    LaunchedEffect(readContactsPermissionState.status.isGranted) {
        if (readContactsPermissionState.status.isGranted) {
            transferMoneyViewModel.logEvent(AnalyticsEvent.CustomerScreenView(MelrivoAnalyticsScreen.PEER_TO_PEER_MOBILE_CONTACTS))
            transferMoneyViewModel.fetchContactList()
        }
    }


    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(horizontal = MelrivoTheme.spacing.l),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        GenericBackButton(
            modifier = Modifier
                .statusBarsPadding()
                .padding(vertical = MelrivoTheme.spacing.m),
            onClick = { navController.popBackStack() }
        )

        LazyColumn {

            item {
                TransferMoneyHeader(onSendMoneyToNewNumberClick = {
                    navController.navigate(direction = Destination.AddContact())
                })
            }
            // Three cases are handled. When granted, the contacts are shown. When a rationale is
            // due, the user has denied once and the dialog can still be shown, so the button asks
            // again. Otherwise the button sends the user to settings. Before the first answer both
            // flags are false, so the settings variant shows until the dialog returns.
            if (readContactsPermissionState.status.isGranted) {
                // Called directly in the list scope rather than inside item, so it adds its own
                // list entries. A tapped contact's phone number and name are passed to the P2P
                // destination.
                permissionGrantedContent(
                    state = contactList,
                    searchText = searchText,
                    onSearchTextChange = transferMoneyViewModel::onSearchTextChange,
                    onContactClick = {
                        navController.navigate(
                            direction = Destination.P2P(
                                it.phoneNumber,
                                it.name
                            )
                        )
                    },
                    onClearSearchTextClick = transferMoneyViewModel::onClearSearchTextClick,
                )
            } else if (readContactsPermissionState.status.shouldShowRationale) {
                item {
                    ReadContactPermissionDenied(
                        onEnablePermissionClick = {
                            readContactsPermissionState.launchPermissionRequest()
                        },
                        onLogAnalyticsScreen =
                            {
                                transferMoneyViewModel.logEvent(
                                    AnalyticsEvent.CustomerScreenView(
                                        MelrivoAnalyticsScreen.PEER_TO_PEER_CONTACTS_ACCESS_DENIED
                                    )
                                )
                            }
                    )
                }
            } else {
                // Same panel and same denied screen-view event as the rationale branch; only the
                // button action differs.
                item {
                    ReadContactPermissionDenied(
                        onEnablePermissionClick = {
                            context.openSettings()
                        },
                        onLogAnalyticsScreen =
                            {
                                transferMoneyViewModel.logEvent(
                                    AnalyticsEvent.CustomerScreenView(
                                        MelrivoAnalyticsScreen.PEER_TO_PEER_CONTACTS_ACCESS_DENIED
                                    )
                                )
                            }
                    )
                }
            }
        }
    }
}

// Opens the app's system settings page so the user can grant the permission manually.
private fun Context.openSettings() {
    val intent =
        Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
            // The receiver may be any Context, not only an Activity, and starting an activity from
            // a non-activity context needs this flag.
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            // A "package:" URI with this app's package name targets this app's own details page.
            data = Uri.fromParts("package", packageName, null)
        }
    startActivity(intent)
}
