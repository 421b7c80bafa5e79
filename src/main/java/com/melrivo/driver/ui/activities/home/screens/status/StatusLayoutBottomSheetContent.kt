/*
 * Picks one modal sheet for the status screen from the flags passed in, and reports taps and sheet
 * appearances back only as StatusScreenActionEvent values through onAction. Most click handlers
 * are built inside remember keyed on onAction, so the same handler object survives recompositions
 * until a new onAction arrives. The in-app navigation branch also writes to AppPreferenceProvider.
 * The permission branch casts the local context to HomeActivity, so this content must be composed
 * inside that activity.
 */
package com.melrivo.driver.ui.activities.home.screens.status

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.melrivo.driver.data.enums.StatusScreenActionEvent
import com.melrivo.driver.data.model.BlockedModel
import com.melrivo.driver.ui.activities.commonui.CommonDeviceCheckBottomSheet
import com.melrivo.driver.ui.activities.commonui.LockScreenBottomSheetUI
import com.melrivo.driver.ui.activities.home.HomeActivity
import com.melrivo.driver.ui.activities.home.screens.profile.screen.perks.ui.PerksFeatureBottomSheetContent
import com.melrivo.driver.utils.bottomNavPadding
import com.melrivo.driver.utils.getStringAccordingToLocale
import com.melrivo.driver.utils.permissions.Permissions
import com.melrivo.driver.utils.preferences.AppPreferenceProvider

/**
 * Content of the status screen's modal sheet. Branch order sets priority, and only the first
 * matching sheet is shown. For example, a deletion request hides a block, and a block hides every
 * permission or device-check sheet.
 */
@Composable
fun StatusLayoutSheetContent(
    requestDeletion: Boolean,
    onAction: (StatusScreenActionEvent) -> Unit,
    isBlocked: Boolean,
    blockInfo: BlockedModel?,
    timerStarted: Boolean,
    blockTimer: String?,
    driverCarouselEnabled: Boolean,
    appPreferenceProvider: AppPreferenceProvider,
    driverOnlineStatus: Boolean,
    showInNavigationAppSheet: Boolean,
    permissionToAsk: Permissions?,
    showNewPerksSheet: Boolean,
    isDeviceIsRooted: Boolean,
    isDownloadedByOtherSources: Boolean,
    showLockScreenRequest: Boolean
) {
    // A deletion request is checked first, so its cancel and restore handlers are the only actions
    // offered while it holds.
    if (requestDeletion) {
        LimitedAccessBottomSheet(
            onCancel = remember(onAction) { LimitedAccessCancelClickAction(onAction) },
            onRestore = remember(onAction) { LimitedAccessRestoreClickAction(onAction) },
        )
    } else if (isBlocked) {
        // This runs on every recomposition of the blocked branch, not once, because it sits
        // outside any effect.
        determineTimerStartAction(blockInfo, timerStarted, onAction)
        // A missing blockInfo or duration falls back to 0, so a block with no duration counts as
        // having no freeze time.
        val freezingTime = blockInfo?.duration?.toLong() ?: 0L
        // Despite the name this is a Boolean, true only for a positive duration; for example, 0 or
        // -5 both give false.
        val freezingTimeLong = freezingTime > 0
        // The title stays null when blockInfo, its screen or its title is missing; otherwise the
        // en, fr and ar texts go to getStringAccordingToLocale.
        val blocageNameTitle = blockInfo?.screen?.title?.let { getStringAccordingToLocale(it.en, it.fr, it.ar, "") }
        val blocageNameBody = blockInfo?.screen?.body?.let { getStringAccordingToLocale(it.en, it.fr, it.ar, "") }
        // The first four arguments are positional, so their order must match the parameters of
        // AccountSuspendedBottomSheet.
        AccountSuspendedBottomSheet(
            freezingTimeLong,
            blockTimer,
            blocageNameTitle,
            blocageNameBody,
            contactUs = remember(onAction) { ContactUsClickAction(onAction) },
        )
    } else if (!driverCarouselEnabled && !appPreferenceProvider.isInAppNavigationPermissionShown &&
        driverOnlineStatus ||
        showInNavigationAppSheet
    ) {
        // In the condition above, && binds tighter than ||, so showInNavigationAppSheet alone
        // opens this sheet. Otherwise the sheet needs the carousel off, the preference not yet
        // set, and the driver online. Both buttons set the preference before reporting, which
        // stops the automatic path from firing again.
        ShowInAppNavigationPermissionBottomSheet(
            appPreferenceProvider,
            onConfirmClick = {
                appPreferenceProvider.isInAppNavigationPermissionShown = true
                onAction(StatusScreenActionEvent.InAppNavigationBottomSheetEnableClick)
            },
            onCancelClick = {
                appPreferenceProvider.isInAppNavigationPermissionShown = true
                onAction(StatusScreenActionEvent.InAppNavigationBottomSheetCancelClick)
            },
        )
    } else if (permissionToAsk != null) {
        (LocalContext.current as HomeActivity).AskNotGrantedPermissions(
            modifier = Modifier.padding(bottom = 65.dp),
            permissions = permissionToAsk,
            onResult = remember(onAction) {
                { granted: Boolean -> onAction(StatusScreenActionEvent.AskPermissionsResult(granted)) }
            },
        )
    } else if (showNewPerksSheet && !driverCarouselEnabled) {
        // This sheet also needs the carousel disabled, and it pads by bottomNavPadding rather than
        // the fixed 65.dp of the permission sheet.
        PerksFeatureBottomSheetContent(
            Modifier.padding(bottom = bottomNavPadding),
            title = com.melrivo.driver.R.string.driver_perks_new_benefit_title,
            description = com.melrivo.driver.R.string.driver_perks_new_benefit_description,
            image = com.melrivo.driver.R.drawable.perks_star,
            onExploreClick = remember(onAction) {
                { onAction(StatusScreenActionEvent.GoToPerksScreen) }
            },
            onClose = remember(onAction) { HideNewPerkSheetAction(onAction) },
        )
    } else if (isDeviceIsRooted) {
        // Reported once each time this sheet is shown, not on every recomposition.
        LaunchedEffect(Unit) { onAction(StatusScreenActionEvent.RootDeviceBottomSheetShown) }
        // The rooted-device sheet uses the shared device-check layout, and its only action is the
        // confirm click.
        CommonDeviceCheckBottomSheet(
            image = com.melrivo.driver.R.drawable.rooted_device,
            title = stringResource(com.melrivo.driver.R.string.rooted_devices_title),
            description = stringResource(com.melrivo.driver.R.string.rooted_devices_description),
            onClick = remember(onAction) { RootedDeviceBottomSheetConfirmClickAction(onAction) },
        )
    } else if (isDownloadedByOtherSources) {
        // Keyed on Unit like the rooted branch, this report repeats only when the branch leaves
        // composition and comes back.
        LaunchedEffect(Unit) { onAction(StatusScreenActionEvent.GooglePlayIntegrityBottomSheetShown) }
        // The same shared layout is reused here with integrity-specific image and strings.
        CommonDeviceCheckBottomSheet(
            image = com.melrivo.driver.R.drawable.integrity_bottomsheet_icon,
            title = stringResource(com.melrivo.driver.R.string.app_not_verified),
            description = stringResource(com.melrivo.driver.R.string.app_not_verified_details),
            onClick = remember(onAction) { GooglePlayIntegrityBottomSheetConfirmClickAction(onAction) },
        )
    } else if (showLockScreenRequest) {
        LaunchedEffect(Unit) { onAction(StatusScreenActionEvent.LockScreenBottomSheetShown) }
        // If no flag matches, this function composes nothing.
        LockScreenBottomSheetUI(
            grantPermission = remember(onAction) { LockScreenPermissionGrantAction(onAction) },
            onClose = remember(onAction) { LockScreenCloseAction(onAction) },
        )
    }
}
