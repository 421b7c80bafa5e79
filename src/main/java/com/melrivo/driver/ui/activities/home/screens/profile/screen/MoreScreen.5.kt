package com.melrivo.driver.ui.activities.home.screens.profile.screen

import android.content.Context
import android.content.pm.PackageManager
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.google.android.gms.common.util.ClientLibraryUtils
import com.melrivo.driver.R
import com.melrivo.driver.data.enums.MoreScreenClickEventType
import com.melrivo.driver.data.enums.MoreScreenClickEventType.ACCEPT_LOGOUT
import com.melrivo.driver.data.enums.MoreScreenClickEventType.LANGUAGE
import com.melrivo.driver.data.enums.MoreScreenClickEventType.LOGOUT
import com.melrivo.driver.data.enums.MoreScreenClickEventType.NAV_APP
import com.melrivo.driver.data.enums.MoreScreenClickEventType.OPEN_ROOT
import com.melrivo.driver.ui.activities.commonui.AppGeneralDialog
import com.melrivo.driver.ui.activities.commonui.BasicText
import com.melrivo.driver.ui.activities.commonui.MoreScreenRow
import com.melrivo.driver.ui.activities.commonui.model.AppGeneralDialogProperties
import com.melrivo.driver.ui.activities.commonui.model.DefaultTextParams
import com.melrivo.driver.utils.extensions.noRippleClickable
import com.melrivo.driver.ui.activities.theme.newGrey800

@Composable
internal fun SettingsSection(
    selectedNavApp: String,
    onClick: (MoreScreenClickEventType) -> Unit = {}
) {
    // This is plain remember, so an open logout dialog closes again after a configuration change
    // recreates the composition.
    val showLogoutDialog = remember { mutableStateOf(false) }
    BasicText(
        modifier = Modifier.padding(start = 16.dp, top = 14.dp, bottom = 14.dp, end = 16.dp),
        text = stringResource(id = R.string.settings),
        params = DefaultTextParams.toH1TripStyle()
    )
    // The string match is exact and case-sensitive. Any other value, including an empty one, shows
    // the Google Maps icon.
    val selectedNavigationAppIcon =
        if (selectedNavApp == "WAZE") {
            R.drawable.ic_waze
        } else if (selectedNavApp == "MELRIVO_DIRECTION") {
            R.drawable.ic_melrivo
        } else {
            R.drawable.ic_google_maps
        }

    // Keying on onClick keeps the same lambda instance across recompositions until the callback
    // itself changes.
    MoreScreenRow(
        icon = R.drawable.globe,
        title = stringResource(id = R.string.language),
        onClick = remember(onClick) { { onClick(LANGUAGE) } }
    )
    MoreScreenRow(
        icon = selectedNavigationAppIcon,
        title = stringResource(id = R.string.navigation_title_open),
        backgroundColor = Color.Unspecified,
        onClick = remember(onClick) { { onClick(NAV_APP) } },
    )

    MoreScreenRow(
        icon = R.drawable.ic_logout,
        title = stringResource(id = R.string.logout),
        onClick = remember(showLogoutDialog, onClick) {
            {
                // The logout row only opens the confirmation and reports LOGOUT. ACCEPT_LOGOUT is
                // sent from the dialog's onConfirm, so LOGOUT alone must not end the session.
                showLogoutDialog.value = true
                onClick(LOGOUT)
            }
        },
        showDivider = false
    )
    BasicText(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 20.dp, vertical = 10.dp)
            .noRippleClickable {
                onClick(OPEN_ROOT)
            },
        params = DefaultTextParams.toB2MobileTypo().copy(
            color = newGrey800
        ),
        text = "2.8.3 (3584)"
    )

    // The dialog is always composed, and isVisible alone decides whether it shows.
    AppGeneralDialog(
        AppGeneralDialogProperties(
            title = stringResource(id = R.string.are_you_sure),
            body = stringResource(R.string.do_you_want_to_logout),
            action1Text = stringResource(R.string.yes),
            action2Text = stringResource(R.string.no),
            dialogState = showLogoutDialog.value,
        ),
        onDismissRequest = remember(showLogoutDialog) {
            {
                showLogoutDialog.value = !it
            }
        },
        onClickAction1 = remember(onClick) {
            {
                onClick(ACCEPT_LOGOUT)
            }
        },
        onClickAction2 = remember(showLogoutDialog) {
            {
                showLogoutDialog.value = false
            }
        }
    )
}
/**
 * Returns true only when package info is non-null. A missing package maps to false, and any other
 * exception is passed to the caller.
 */
fun isNavigationAppInstalled(context: Context, packageName: String): Boolean {
    return try {
        ClientLibraryUtils.getPackageInfo(context, packageName) != null
    } catch (e: PackageManager.NameNotFoundException) {
        false
    }
}
