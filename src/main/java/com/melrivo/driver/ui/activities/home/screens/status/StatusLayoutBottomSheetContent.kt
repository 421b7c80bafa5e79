@file:OptIn(InternalComposeApi::class, ComposeCompilerApi::class)

package com.melrivo.driver.ui.activities.home.screens.status

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.ComposeCompilerApi
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.sourceInformation
import androidx.compose.runtime.sourceInformationMarkerEnd
import androidx.compose.runtime.sourceInformationMarkerStart
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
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
 * Keyed remember on the explicit composer: recomputes the value only when [key1] changed
 * or nothing has been remembered yet.
 */
private inline fun <T> Composer.rememberKeyed(key1: Any?, calculation: () -> T): T {
    // The group key and the order of changed/rememberedValue calls must stay the same across
    // compositions, or remembered values land in the wrong slots.
    startReplaceableGroup(1157296644)
    sourceInformation(this, "CC(remember)P(1):Composables.kt#9igjgp")
    val keyChanged = changed(key1)
    var value = rememberedValue()
    // Recomputes when the key differs from the stored one or the slot is still empty. changed()
    // must run before rememberedValue() because it consumes the key slot.
    if (keyChanged || value === Composer.Empty) {
        value = calculation()
        updateRememberedValue(value)
    }
    endReplaceableGroup()
    @Suppress("UNCHECKED_CAST")
    return value as T
}

private class StatusLayoutBottomSheetContent(
    private val requestDeletion: Boolean,
    private val onAction: (StatusScreenActionEvent) -> Unit,
    private val dirty2: Int,
    private val isBlocked: Boolean,
    private val blockInfo: BlockedModel?,
    private val timerStarted: Boolean,
    private val blockTimer: String?,
    private val dirty1: Int,
    private val driverCarouselEnabled: Boolean,
    private val appPreferenceProvider: AppPreferenceProvider,
    private val driverOnlineStatus: Boolean,
    private val showInNavigationAppSheet: Boolean,
    private val permissionToAsk: Permissions?,
    private val showNewPerksSheet: Boolean,
    private val isDeviceIsRooted: Boolean,
    private val isDownloadedByOtherSources: Boolean,
    private val showLockScreenRequest: Boolean
) : Function3<ColumnScope, Composer, Int, Unit> {
    override operator fun invoke(
        bottomSheetContainer: ColumnScope,
        composer: Composer,
        changed: Int
    ) {
        // Skipping needs the flag pattern 16 under mask 0x51 and a composer that reports skipping.
        // The return comes before traceEventStart, so no trace end is left unmatched, and none of
        // the onAction calls below run.
        if ((changed and 0x51) == 16) {
            if (composer.skipping) {
                composer.skipToGroupEnd()
                return
            }
        }
        if (isTraceInProgress()) {
            traceEventStart(
                -1004483233,
                changed,
                -1,
                "com.melrivo.driver.ui.activities.home.screens.status.StatusLayout.<anonymous>.<anonymous> (StatusScreen.kt:738)"
            )
        }

        // Branch order sets priority, and only the first matching sheet is shown. For example, a
        // deletion request hides a block, and a block hides every permission or device-check
        // sheet.
        if (requestDeletion) {
            // Each branch has its own replaceable group key. Switching branches then discards the
            // old branch's remembered slots instead of reusing them for another sheet's state.
            composer.startReplaceableGroup(-1034116090)
            LimitedAccessBottomSheet(
                onClick = composer.rememberKeyed(key1 = onAction) { statusLayoutLambda1_1(onAction) },
                onCancelClick = composer.rememberKeyed(key1 = onAction) { statusLayoutLambda2_1(onAction) },
                composer,
                0
            )
            composer.endReplaceableGroup()
        } else if (isBlocked) {
            composer.startReplaceableGroup(-1034115688)
            // This is called on every composition of the blocked branch, and timerStarted is
            // passed so it can tell whether the timer is already running.
            determineTimerStartAction(blockInfo, timerStarted, onAction)
            // A missing blockInfo or duration gives 0, so freezingTimeLong is false. A duration of
            // 30 gives true.
            val freezingTime = blockInfo?.duration?.toLong() ?: 0L
            val freezingTimeLong = freezingTime > 0
            composer.startReplaceableGroup(-1034115220)
            // The outer call is .let, not ?.let, so the lambda runs even when title is null, and
            // the inner ?.let returns null. The surrounding group keeps the optional
            // getStringAccordingToLocale call from shifting the slots that follow it.
            val blocageNameTitle =
                blockInfo?.screen?.title.let { text ->
                    text?.let { getStringAccordingToLocale(it.en, it.fr, it.ar, "", composer, 3072, 0) }
                }
            composer.endReplaceableGroup()
            composer.startReplaceableGroup(-1034114848)
            val blocageNameBody = blockInfo?.screen?.body.let { text ->
                text?.let { getStringAccordingToLocale(it.en, it.fr, it.ar, "", composer, 3072, 0) }
            }
            composer.endReplaceableGroup()
            AccountSuspendedBottomSheet(
                freezingTimeLong,
                this.blockTimer,
                blocageNameTitle,
                blocageNameBody,
                onCloseClick = composer.rememberKeyed(key1 = onAction) { statusLayoutLambda5_1(onAction) },
                composer,
                dirty1 and 0x70,
                0
            )
            composer.endReplaceableGroup()
        } else if (!driverCarouselEnabled && !appPreferenceProvider.isInAppNavigationPermissionShown &&
            driverOnlineStatus ||
            showInNavigationAppSheet
        ) {
            composer.startReplaceableGroup(-1034114243)
            ShowInAppNavigationPermissionBottomSheet(
                appPreferenceProvider,
                onEnableClick = {
                    appPreferenceProvider.isInAppNavigationPermissionShown = true
                    onAction(StatusScreenActionEvent.InAppNavigationBottomSheetEnableClick)
                },
                onCancelClick = {
                    appPreferenceProvider.isInAppNavigationPermissionShown = true
                    onAction(StatusScreenActionEvent.InAppNavigationBottomSheetCancelClick)
                },
                composer,
                dirty1 shr 21 and 0xe
            )
            composer.endReplaceableGroup()
        } else if (permissionToAsk != null) {
            composer.startReplaceableGroup(-1034113311)
            sourceInformationMarkerStart(composer, 2023513938, "CC:CompositionLocal.kt#9igjgp")
            val currentContext = composer.consume(LocalContext)
            sourceInformationMarkerEnd(composer)
            // This requires the composition's LocalContext to be a HomeActivity. Any other context
            // throws ClassCastException here.
            val context = currentContext as HomeActivity
            context.AskNotGrantedPermissions(
                Modifier.padding(bottom = 65.dp),
                permissionToAsk,
                null,
                composer.rememberKeyed(key1 = onAction) {
                    { granted: Boolean -> onAction(StatusScreenActionEvent.AskPermissionsResult(granted)) }
                },
                composer,
                dirty1 shr 21 and 0x70 or 0x8006,
                4
            )
            composer.endReplaceableGroup()
        } else if (showNewPerksSheet && !driverCarouselEnabled) {
            composer.startReplaceableGroup(-1034112843)
            PerksFeatureBottomSheetContent(
                Modifier.padding(bottom = bottomNavPadding),
                title = com.melrivo.driver.R.string.driver_perks_new_benefit_title,
                description = com.melrivo.driver.R.string.driver_perks_new_benefit_description,
                icon = com.melrivo.driver.R.drawable.perks_star,
                onClick = composer.rememberKeyed(key1 = onAction) {
                    { onAction(StatusScreenActionEvent.GoToPerksScreen) }
                },
                onCancelClick = composer.rememberKeyed(key1 = onAction) {
                    { onAction(StatusScreenActionEvent.PerksBSCancelClicked) }
                },
                composer,
                0,
                0
            )
            composer.endReplaceableGroup()
        } else if (isDeviceIsRooted) {
            composer.startReplaceableGroup(-1034112068)
            // onAction runs during composition, so this event fires on every recomposition that
            // reaches this branch, not once per sheet display.
            onAction(StatusScreenActionEvent.RootDeviceBottomSheetShown)
            CommonDeviceCheckBottomSheet(
                null,
                com.melrivo.driver.R.drawable.rooted_device,
                stringResource(com.melrivo.driver.R.string.rooted_devices_title, composer, 0),
                stringResource(com.melrivo.driver.R.string.rooted_devices_description, composer, 0),
                composer.rememberKeyed(key1 = onAction) { statusLayoutLambda11_1(onAction) },
                composer,
                0,
                1
            )
            composer.endReplaceableGroup()
        } else if (isDownloadedByOtherSources) {
            composer.startReplaceableGroup(-1034111332)
            // Like the rooted branch, this event fires on each recomposition of this branch.
            onAction(StatusScreenActionEvent.GooglePlayIntegrityBottomSheetShown)
            CommonDeviceCheckBottomSheet(
                null,
                com.melrivo.driver.R.drawable.integrity_bottomsheet_icon,
                stringResource(com.melrivo.driver.R.string.app_not_verified, composer, 0),
                stringResource(com.melrivo.driver.R.string.app_not_verified_details, composer, 0),
                composer.rememberKeyed(key1 = onAction) { statusLayoutLambda12_1(onAction) },
                composer,
                0,
                1
            )
            composer.endReplaceableGroup()
        } else if (showLockScreenRequest) {
            composer.startReplaceableGroup(-1034110578)
            // Like the rooted branch, this event fires on each recomposition of this branch.
            onAction(StatusScreenActionEvent.LockScreenBottomSheetShown)
            LockScreenBottomSheetUI(
                null,
                composer.rememberKeyed(key1 = onAction) { statusLayoutLambda13_1(onAction) },
                composer.rememberKeyed(key1 = onAction) {
                    statusLayoutLambda14_1(onAction)
                },
                composer,
                0,
                1
            )
            composer.endReplaceableGroup()
        } else {
            // The empty group keeps the group structure the same when no sheet applies.
            composer.startReplaceableGroup(-1034109657)
            composer.endReplaceableGroup()
        }

        // This pairs with the traceEventStart above. The same trace-in-progress check guards both
        // calls.
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }
}
