package com.melrivo.driver.ui.activities.home.screens.status

import android.content.Context
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.MutableState
import androidx.navigation.NavHostController
import com.app.inappnavigation.SharedModuleViewModel
import com.app.inappnavigation.initializeNavigationApi
import com.melrivo.driver.R
import com.melrivo.driver.data.enums.StatusScreenActionEvent
import com.melrivo.driver.data.model.response.AppDataModel
import com.melrivo.driver.data.model.response.getLink
import com.melrivo.driver.ui.activities.home.HomeActivity
import com.melrivo.driver.ui.activities.home.screens.profile.screen.MoreNavigation
import com.melrivo.driver.ui.viewmodel.PerksViewModel
import com.melrivo.driver.ui.viewmodel.StatusViewModel
import com.melrivo.driver.utils.preferences.AppPreferenceProvider
import com.melrivo.driver.utils.sendDriverAnalyticsEvent
import com.melrivo.driver.utils.openLockScreenSetting
import com.melrivo.driver.utils.extensions.isNetworkAvailable
import com.melrivo.driver.utils.extensions.openLink
import com.melrivo.driver.utils.extensions.showToast
import com.melrivo.driveranalytics.data.DriverPerksEventType
import com.melrivo.driveranalytics.data.LockScreenEventType
import com.melrivo.driveranalytics.data.MainScreenEventType
import com.melrivo.driveranalytics.data.SettingsEventType
import com.melrivo.driveranalytics.data.UserMenuEventType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// Routes each status screen action event to its matching behaviour and sends the
// related analytics event, if any.
internal fun handleActionEvents(context: Context,
    actionEvent: StatusScreenActionEvent,
    appData: AppDataModel?,
    statusViewModel: StatusViewModel,
    appPreferenceProvider: AppPreferenceProvider,
    navController: NavHostController,
    coroutineScope: CoroutineScope,
    driverActiveStatus: MutableState<Boolean>,
    setOpenPermissionDialog: MutableState<Boolean>,
    currentLocationRequest: MutableState<Boolean>,
    notificationPermissionRequest: MutableState<Boolean>,
    isShowInternetConnectionDialog: MutableState<Boolean>,
    isInternetDialogShown: MutableState<Boolean>,
    isDeviceRooted: MutableState<Boolean>,
    openLockScreenPermissionDialog: MutableState<Boolean>,
    bottomSheetState: ModalBottomSheetState,
    sharedViewModel: SharedModuleViewModel,
    perksViewModel: PerksViewModel,
    isDriverCarouselEnabled: Boolean
) {
    // Each branch may set this; it stays null when the action sends no analytics event.
    var firebaseEventType: Enum<*>? = null
    when (actionEvent) {
        is StatusScreenActionEvent.ChangeDriverStatus -> {
            // The status change runs only while a network is available; otherwise the internet
            // dialog is shown and the status is left unchanged.
            if (context.isNetworkAvailable()) {
                isShowInternetConnectionDialog.value = false
                changeDriverStatus(
                    context,
                    statusViewModel,
                    driverActiveStatus,
                    currentLocationRequest,
                    notificationPermissionRequest,
                    setOpenPermissionDialog,
                    openLockScreenPermissionDialog,
                    isDriverCarouselEnabled,
                    appPreferenceProvider
                )
            } else
                isShowInternetConnectionDialog.value = true
        }

        is StatusScreenActionEvent.DriverRevenueWidgetCheckChange -> {
            appPreferenceProvider.showRevenue = actionEvent.data
            firebaseEventType = MainScreenEventType.HIDE_REVENUE
        }

        is StatusScreenActionEvent.CurrentLocationClick -> {
            currentLocationRequest.value = true
        }

        is StatusScreenActionEvent.DismissInternetDialog -> {
            // The dialog stays visible only when the event data is false.
            isShowInternetConnectionDialog.value = !actionEvent.data
            isInternetDialogShown.value = false
        }

        is StatusScreenActionEvent.InternetDialogCloseClick -> (context as HomeActivity).checkGpsStatus()

        is StatusScreenActionEvent.LimitedAccessCancelClick -> {
            appData?.privacyPolicy?.getLink()
                ?.let { context.openLink(it) }
            firebaseEventType = SettingsEventType.LEARN_MORE_ABOUT_DELETION_ACCOUNT
        }

        is StatusScreenActionEvent.LimitedAccessRestoreClick -> {
            context.showToast(context.getString(R.string.cancel_succeeded))
            statusViewModel.deleteUserProfileClickHandle(false)
            // The bottom sheet is hidden only from the completion callback, after the
            // delete-profile call finishes. hide() is a suspend function, so it is launched in the
            // scope.
            callDeleteUserProfile(statusViewModel, coroutineScope) {
                coroutineScope.launch {
                    bottomSheetState.hide()
                }
            }
            firebaseEventType = SettingsEventType.RESTORE_ACCOUNT
        }

        is StatusScreenActionEvent.PerformancesClick -> {
            navController.navigate(MoreNavigation.Performance.route)
            firebaseEventType = MainScreenEventType.PERFORMANCE_DETAIL
        }

        is StatusScreenActionEvent.TopEarningWidgetClick ->{
            // The helper decides which analytics event applies; a null return means none is sent.
            firebaseEventType = handleTopEarningWidgetClick(context, actionEvent, statusViewModel, isShowInternetConnectionDialog)
        }

        is StatusScreenActionEvent.ContactUsClick -> {
            navController.navigate(MoreNavigation.HelpCenter.route)
            firebaseEventType = UserMenuEventType.ACCESS_TO_HELP_CENTER
        }

        is StatusScreenActionEvent.StartTimerAction -> statusViewModel.startCountDownTimer()

        is StatusScreenActionEvent.MarkerInfoClick -> {
            // Marker taps fetch an address only while the driver is active; otherwise they are
            // ignored.
            if (driverActiveStatus.value)
                callGetDriverAddressApi(
                    statusViewModel,
                    actionEvent.marker,
                    coroutineScope
                )
        }

        is StatusScreenActionEvent.AskPermissionsResult -> {
            statusViewModel.setRequestPermissionResult(actionEvent.granted)
            // The permission result is stored before requestPermission is called with null.
            statusViewModel.requestPermission(null)
            // The GPS check runs only when permission was granted. The cast throws if the context
            // is not a HomeActivity.
            if (actionEvent.granted)
                (context as HomeActivity).checkGpsStatus()
        }

        is StatusScreenActionEvent.InAppNavigationBottomSheetCancelClick -> {
            // show() and hide() suspend during the sheet animation, so they are launched rather
            // than awaited. State set after the launch changes before the animation ends.
            coroutineScope.launch { bottomSheetState.hide() }
            firebaseEventType = MainScreenEventType.IN_APP_NAVIGATION_CLOSE
        }

        is StatusScreenActionEvent.InAppNavigationBottomSheetEnableClick -> {
            initializeNavigationApi(context, sharedViewModel)
            coroutineScope.launch { bottomSheetState.hide() }
            appPreferenceProvider.isInAppNavigationPermissionShown = true
            statusViewModel.updateShowInAppNavigationBottomSheet(false)
            firebaseEventType = MainScreenEventType.IN_APP_NAVIGATION_ENABLE
        }

        is StatusScreenActionEvent.GooglePlayIntegrityBottomSheetConfirmClick,
        is StatusScreenActionEvent.RootedDeviceBottomSheetConfirmClick -> {
            coroutineScope.launch { bottomSheetState.hide() }
        }

        is StatusScreenActionEvent.RootDeviceBottomSheetShown -> {
            statusViewModel.setRootedBottomSheetAlreadyDisplay(true)
        }

        is StatusScreenActionEvent.GooglePlayIntegrityBottomSheetShown -> {
            statusViewModel.setGooglePlayIntegrityBottomSheetAlreadyDisplay(true)
        }

        is StatusScreenActionEvent.LockScreenBottomSheetShown -> {
            // This bottomSheetState is shared by several sheets. The in-app navigation flag is
            // cleared and the lock screen flag is set before show(), so the lock screen content is
            // chosen.
            statusViewModel.updateShowInAppNavigationBottomSheet(false)
            openLockScreenPermissionDialog.value = true
            coroutineScope.launch {
                bottomSheetState.show()
            }
        }

        is StatusScreenActionEvent.LockScreenPermissionGrant -> {
            // The "do not show again" choice is saved whether the driver grants or closes.
            appPreferenceProvider.isLockScreenOnlyShowOnce = actionEvent.doNotShowAgain
            statusViewModel.toNextCarouselAction()
            // Only when the carousel is disabled does returning from the lock screen setting
            // switch the driver active. With the carousel enabled, toNextCarouselAction above
            // moves on instead.
            openLockScreenSetting(context) {
                if (!isDriverCarouselEnabled)
                    statusViewModel.commonDriverStatusOperations(true) {
                        driverActiveStatus.value = true
                    }
            }
            coroutineScope.launch {
                bottomSheetState.hide()
            }
            openLockScreenPermissionDialog.value = false
            firebaseEventType = LockScreenEventType.DRIVER_GRANT_LOCKED_SCREEN_PERMISSION
        }

        is StatusScreenActionEvent.LockScreenClose -> {
            appPreferenceProvider.isLockScreenOnlyShowOnce = actionEvent.doNotShowAgain
            coroutineScope.launch {
                bottomSheetState.hide()
            }
            openLockScreenPermissionDialog.value = false
            firebaseEventType = LockScreenEventType.DRIVER_CLOSE_LOCKED_SCREEN_PERMISSION
        }

        is StatusScreenActionEvent.ShowInAppNavigationBottomSheet -> {
            // With the carousel enabled, the lock screen flag is cleared so the shared sheet shows
            // the in-app navigation content.
            if (isDriverCarouselEnabled)
                openLockScreenPermissionDialog.value = false

            statusViewModel.updateShowInAppNavigationBottomSheet(true)
            coroutineScope.launch {
                bottomSheetState.show()
            }
        }

        is StatusScreenActionEvent.ShowLockScreenBottomSheet -> {
            openLockScreenPermissionDialog.value = true
            statusViewModel.updateShowInAppNavigationBottomSheet(false)
            coroutineScope.launch {
                bottomSheetState.show()
            }
        }

        is StatusScreenActionEvent.AskForPermission -> {
            askForPermission(
                context as HomeActivity,
                appPreferenceProvider,
                actionEvent.requiredActions
            )
        }

        is StatusScreenActionEvent.GoToPerksScreen -> {
            // The perks sheet is hidden before navigating to the perks screen.
            hideNewPerksSheet(coroutineScope, bottomSheetState, perksViewModel)
            navController.navigate(MoreNavigation.DriverPerks.route)
            firebaseEventType = DriverPerksEventType.DRIVER_NEW_PERKS_EXPLORE_CLICKED
        }

        is StatusScreenActionEvent.HideNewPerkSheet -> {
            hideNewPerksSheet(coroutineScope, bottomSheetState, perksViewModel)
            firebaseEventType = DriverPerksEventType.DRIVER_NEW_PERKS_CLOSE_CLICKED
        }
    }
    // At most one analytics event is sent per action, tagged with the stored user id under
    // "driverid".
    firebaseEventType?.let {
        sendDriverAnalyticsEvent(
            it.name,
            mapOf("driverid" to appPreferenceProvider.userId)
        )
    }
}
