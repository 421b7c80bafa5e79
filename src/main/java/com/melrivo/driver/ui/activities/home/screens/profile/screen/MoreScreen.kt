package com.melrivo.driver.ui.activities.home.screens.profile.screen

import android.content.Intent
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.LocalContext
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavHostController
import androidx.lifecycle.viewmodel.compose.viewModel
import com.app.inappnavigation.SharedModuleViewModel
import com.melrivo.driver.data.enums.MoreScreenClickEventType
import com.melrivo.driver.data.model.UserModel
import com.melrivo.driver.root_checker.ui.RootCheckerActivity
import com.melrivo.driver.ui.activities.home.navigation.BottomBarScreen
import com.melrivo.driver.ui.navigations.Logout
import com.melrivo.driver.ui.viewmodel.AppViewModel
import com.melrivo.driver.ui.viewmodel.MoreViewModel
import com.melrivo.driver.ui.viewmodel.PerksViewModel
import com.melrivo.driver.utils.extensions.findActivity
import com.melrivo.driver.utils.permissions.Permissions
import com.melrivo.driver.utils.preferences.AppPreferenceProvider
import com.melrivo.driver.utils.sendDriverAnalyticsEvent
import com.melrivo.driveranalytics.data.UserMenuEventType
import kotlinx.coroutines.launch

@Composable
fun MoreScreen(
    navController: NavHostController,
    appPreferenceProvider: AppPreferenceProvider,
    logoutNavigation: Logout,
    moreViewModel: MoreViewModel = hiltViewModel(),
    perksViewModel: PerksViewModel = hiltViewModel(),
    appViewModel: AppViewModel = hiltViewModel(),
    sharedViewModel: SharedModuleViewModel = viewModel(),
) {
    val context = LocalContext.current
    val activity = context.findActivity()
    val userProfile by moreViewModel.userProfile.collectAsState()
    val isWalletFeatureEnabled by moreViewModel.isWalletFeatureEnabled.collectAsState()
    val isDriverPhotoFeatureEnabled by moreViewModel.isDriverPhotoFeatureEnabled.collectAsState()
    val isDriverPerksFeatureEnabled by perksViewModel.isDriverPerksFeatureEnabled.collectAsState()
    val isWalletBadgeVisible by moreViewModel.isWalletBadgeVisible.collectAsState()

    val coroutineScope = rememberCoroutineScope()
    var clickCount by remember { mutableStateOf(0) }
    // Because clickCount is state, this check runs during composition. Resetting to zero before
    // starting the activity keeps later recompositions from launching it again. The count lives
    // only while this screen stays composed.
    when (clickCount) {
        5 -> {
            clickCount = 0
            context.startActivity(
                Intent(
                    context,
                    RootCheckerActivity::class.java
                )
            )
        }
    }

    // The Unit key runs this once each time the screen enters composition, not on every
    // recomposition.
    LaunchedEffect(key1 = Unit) {
        moreViewModel.getUserProfile()
        moreViewModel.getAppData()
    }

    MoreScreenLayout(
        state = userProfile,
        walletFeatureEnabled = isWalletFeatureEnabled,
        perksFeatureEnabled = isDriverPerksFeatureEnabled,
        badgeVisible = isWalletBadgeVisible,
        photoFeatureEnabled = isDriverPhotoFeatureEnabled,
        user = appPreferenceProvider.user ?: UserModel(),
        maps = appPreferenceProvider.mapType,
        isInAppNavigationFeatureFlagEnable = appPreferenceProvider.inAppFeatureFlagStatus,
        onClick = { eventType ->
            var route: String? = null
            var analyticsEventType: UserMenuEventType? = null

            when (eventType) {
                // Five taps open the root checker screen
                MoreScreenClickEventType.OPEN_ROOT -> clickCount += 1

                // AGENT_WALLET
                MoreScreenClickEventType.AGENT_WALLET -> {
                    startWallet(activity)
                    analyticsEventType = UserMenuEventType.ACCESS_TO_AGENT_WALLET
                }

                // EDIT_PROFILE
                MoreScreenClickEventType.EDIT_PROFILE -> {
                    route = MoreNavigation.EditProfile.route
                    analyticsEventType = UserMenuEventType.ACCESS_TO_PROFILE
                }

                // MY_EARNINGS
                MoreScreenClickEventType.MY_EARNINGS -> {
                    route = BottomBarScreen.RevenueHistory.route
                    analyticsEventType = UserMenuEventType.ACCESS_TO_REVENUES
                }

                // MY_PERFORMANCES
                MoreScreenClickEventType.MY_PERFORMANCES -> {
                    route = MoreNavigation.Performance.route
                    analyticsEventType = UserMenuEventType.ACCESS_TO_PERFORMANCES
                }

                // PAYMENT_METHODS
                MoreScreenClickEventType.PAYMENT_METHODS -> {
                    analyticsEventType = UserMenuEventType.ACCESS_TO_PAYMENT_METHODS
                    // No amount or payment id: the screen opens to manage the payment methods.
                    route = "payment_method"
                }

                // MY_TRIPS
                MoreScreenClickEventType.MY_TRIPS -> {
                    route = BottomBarScreen.Trips.route
                    analyticsEventType =
                        UserMenuEventType.ACCESS_TO_TRIPS_HISTORY_AND_BOOKINGS
                }

                // HELP_CENTER
                MoreScreenClickEventType.HELP_CENTER -> {
                    route = MoreNavigation.HelpCenter.route
                    analyticsEventType = UserMenuEventType.ACCESS_TO_HELP_CENTER
                }

                // LEGAL_NOTICES
                MoreScreenClickEventType.LEGAL_NOTICES -> {
                    route = MoreNavigation.LegalNotices.route
                    analyticsEventType =
                        UserMenuEventType.ACCESS_TO_TERMS_AND_CONDITIONS
                }

                // LANGUAGE
                MoreScreenClickEventType.LANGUAGE -> {
                    route = MoreNavigation.Language.route
                    analyticsEventType = UserMenuEventType.ACCESS_TO_LANGUAGE
                }
                // Favorite Navigation App

                MoreScreenClickEventType.NAV_APP -> {
                    // No route is set, so tapping this item only sends the analytics event.
                    analyticsEventType =
                        UserMenuEventType.ACCESS_TO_FAVORITE_NAVIGATION_APP
                }

                // LOGOUT
                MoreScreenClickEventType.LOGOUT -> {
                    // Only the analytics event is sent here; logging out happens on ACCEPT_LOGOUT.
                    analyticsEventType = UserMenuEventType.LOGOUT
                }

                // ACCEPT_LOGOUT
                MoreScreenClickEventType.ACCEPT_LOGOUT -> {
                    // Neither a route nor an analytics event is set here, so only the logout runs.
                    // The scope belongs to this composition, so leaving the screen cancels an
                    // unfinished logout.
                    coroutineScope.launch {
                        logoutAndFinish(
                            moreViewModel,
                            activity,
                            appPreferenceProvider,
                            logoutNavigation
                        )
                    }
                }

                // DRIVER_PERKS
                MoreScreenClickEventType.DRIVER_PERKS -> {
                    route = MoreNavigation.DriverPerks.route
                    analyticsEventType =
                        UserMenuEventType.DRIVER_PERKS_ACCESS_SECTION
                }
            }

            route?.let {
                navController.navigate(it)
            }

            analyticsEventType?.let {
                // The event is named by the enum constant's name and tagged with the stored user
                // id.
                sendDriverAnalyticsEvent(
                    event = it.name,
                    properties = mapOf("driverid" to appPreferenceProvider.userId)
                )
            }

        },
        onMapChange = { mapType ->
            appPreferenceProvider.mapType = mapType

            if (mapType == "MELRIVO_DIRECTION") {
                // Choosing in-app navigation turns on its permission and visibility flags and
                // suppresses the permission dialog. Other map types leave these flags as they
                // were.
                appPreferenceProvider.isInAppPermissionEnabled = true
                appPreferenceProvider.showInAppNavigation = true
                appPreferenceProvider.showInAppNavigationPermissionDialog = false
                sharedViewModel.setInAppNavigationInitialized(true)
            }
        }
    )

    // Request notifications permissions if isn't granted
    if (!with(Permissions) { Permissions.Notification.isPermissionGranted(activity) }) {
        appViewModel.requestNativePermission(Permissions.Notification)
    }

}
