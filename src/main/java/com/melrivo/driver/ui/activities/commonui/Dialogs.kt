/*
 * Builds the app's dialogs: a blocking spinner dialog, a small in-button spinner, an optional
 * illustration, the general dialog, and two classic AlertDialog helpers. The caller owns whether
 * AppGeneralDialog is visible. It checks properties.dialogState on each composition, and when that
 * is true it hands the body to AppGeneralDialogContent inside a rounded white box. The two
 * AlertDialog helpers need a live Activity and do nothing without one.
 */
package com.melrivo.driver.ui.activities.commonui

import android.app.Activity
import android.app.AlertDialog
import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import com.melrivo.driver.ui.activities.commonui.model.AppGeneralDialogProperties
import com.melrivo.driver.ui.activities.theme.newBrandPurple600
import com.melrivo.driver.ui.activities.theme.whiteColor

/** Texts the dialog's loaders are described by (for accessibility and tests). */
enum class AppGeneralDialogContentDescription(val description: String) {
    ACTION_1_LOADING_STATE("Action 1 loading"),
    ACTION_2_LOADING_STATE("Action 2 loading"),
}

/** Blocking progress dialog shown while a screen loads. */
@Composable
fun CircularProgressDialog(modifier: Modifier = Modifier) {
    // Back presses and outside taps do not close this dialog, so it stays on screen until the
    // caller stops composing CircularProgressDialog.
    Dialog(
        onDismissRequest = circularProgressDialogDismiss,
        properties = DialogProperties(dismissOnBackPress = false, dismissOnClickOutside = false)
    ) {
        // The caller's modifier comes first in the chain, followed by the fixed 80dp size, the
        // 12dp rounded clip and the white background.
        Box(
            modifier = modifier.size(80.dp).clip(RoundedCornerShape(12.dp)).background(whiteColor),
            contentAlignment = Alignment.Center
        ) {
            CircularProgressIndicator(color = newBrandPurple600)
        }
    }
}

/** Small spinner drawn inside a button while its action runs. */
@Composable
fun Loader(
    modifier: Modifier = Modifier,
    size: Dp = 20.dp,
    contentDescription: String = "Loading",
    color: Color = whiteColor,
    secondaryColor: Color = Color.Transparent,
) {
    // The semantics block puts contentDescription on the spinner so tests and screen readers can
    // find it by that text. The transparent default secondaryColor hides the track, and the 2dp
    // stroke suits the 20dp default size.
    CircularProgressIndicator(
        modifier = modifier.size(size).semantics { this.contentDescription = contentDescription },
        color = color,
        backgroundColor = secondaryColor,
        strokeWidth = 2.dp
    )
}

/** The dialog's illustration; nothing is drawn without one. */
@Composable
fun DialogIcon(@DrawableRes dialogIconResId: Int, iconSize: Dp) {
    // A resource id of 0 is the default and means no icon; in that case no Image is composed at
    // all and iconSize has no effect.
    if (dialogIconResId != 0) {
        Image(
            painter = painterResource(id = dialogIconResId),
            contentDescription = "Dialog icon",
            modifier = Modifier.size(iconSize).testTag("appGeneralDialogIcon")
        )
    }
}

/**
 * The app's general dialog, shown while properties.dialogState is true. onDismissRequest(true)
 * asks the caller to hide it.
 */
@Composable
fun AppGeneralDialog(
    properties: AppGeneralDialogProperties,
    onDismissRequest: (Boolean) -> Unit = {},
    @DrawableRes dialogIconResId: Int = 0,
    iconSize: Dp = 0.dp,
    onClickAction1: () -> Unit = AppGeneralDialogEmptyAction,
    onClickAction2: () -> Unit = AppGeneralDialogEmptyAction,
) {
    // When dialogState is false nothing is composed, so the dialog is hidden by the caller setting
    // that flag to false, not by this function.
    if (!properties.dialogState) return
    // The dismiss handler Dialog needs is built from the caller's callback together with the same
    // properties.
    Dialog(onDismissRequest = AppGeneralDialogDismissAction(onDismissRequest, properties)) {
        Box(modifier = Modifier.clip(RoundedCornerShape(16.dp)).background(whiteColor)) {
            AppGeneralDialogContent(
                properties = properties,
                onDismissRequest = onDismissRequest,
                dialogIconResId = dialogIconResId,
                iconSize = iconSize,
                onClickAction1 = onClickAction1,
                onClickAction2 = onClickAction2,
            )
        }
    }
}

/** Plain alert with one button that closes it (e.g. a detection or a rider's cancel). */
fun showDetectionDialog(title: String, message: String, buttonTitle: String, activity: Activity?) {
    // A null or finishing Activity skips the alert, because adding a window to an Activity that is
    // going away can throw.
    if (activity == null || activity.isFinishing) return
    // Because setCancelable is false, back presses and outside taps are ignored, and the button is
    // the only way to close this alert.
    AlertDialog.Builder(activity)
        .setTitle(title)
        .setMessage(message)
        .setCancelable(false)
        .setPositiveButton(buttonTitle) { dialog, _ -> dialog.dismiss() }
        .show()
}

/** Plain alert with a title, a message and one closing button. */
fun defaultAlertDialog(title: String, message: String, activity: Activity?, buttonTitle: String) {
    if (activity == null || activity.isFinishing) return
    // This alert keeps the default cancelable behaviour, so unlike showDetectionDialog a back
    // press or an outside tap also closes it.
    AlertDialog.Builder(activity)
        .setTitle(title)
        .setMessage(message)
        .setPositiveButton(buttonTitle) { dialog, _ -> dialog.dismiss() }
        .show()
}
