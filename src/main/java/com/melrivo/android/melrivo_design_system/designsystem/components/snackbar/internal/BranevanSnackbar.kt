/*
 * Shows one transient snackbar inside its own full-size box, anchored at the bottom centre. On
 * first composition a remembered SnackbarHostState is asked to show the message, while a second
 * coroutine waits displayDuration, dismisses whatever is showing and then calls onDismiss. The
 * host draws each shown item as a styled Snackbar whose height comes from SnackbarSize, with an
 * optional leading icon and an optional action button.
 */
package com.melrivo.android.melrivo_design_system.designsystem.components.snackbar.internal

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Snackbar
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import com.melrivo.android.melrivo_design_system.designsystem.constants.SizeConstants
import com.melrivo.android.melrivo_design_system.designsystem.theme.MelrivoTheme
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@Composable
fun BranevanSnackbar(
    message: String,
    actionLabel: String? = null,
    onActionClick: () -> Unit = {},
    @DrawableRes iconResId: Int? = null,
    size: SnackbarSize = SnackbarSize.Medium,
    displayDuration: Long = 5000L,
    onDismiss: () -> Unit = {}
) {
    val snackbarHostState = remember { SnackbarHostState() }
    val scope = rememberCoroutineScope()

    // Keyed on Unit, so this runs once per entry into composition; later changes to message or
    // displayDuration neither reshow the snackbar nor restart the timer.
    LaunchedEffect(Unit) {
        // showSnackbar suspends until the snackbar is dismissed, so the timer has to run in its
        // own coroutine alongside it rather than after it.
        scope.launch {
            snackbarHostState.showSnackbar(message = message, actionLabel = actionLabel)
        }

        // Hide the snackbar once the display duration has elapsed
        scope.launch {
            delay(displayDuration)
            // currentSnackbarData is null if the snackbar is already gone, for example after the
            // action was pressed; onDismiss is still called once the delay ends.
            snackbarHostState.currentSnackbarData?.dismiss()
            onDismiss()
        }
    }

    // Filling the caller's space is what lets the bottom-centre alignment place the snackbar at
    // the bottom edge.
    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.BottomCenter
    ) {
        // The content below uses the captured message and actionLabel rather than the visuals in
        // data.
        SnackbarHost(
            hostState = snackbarHostState
        ) { data ->
            Snackbar(
                modifier = Modifier
                    .padding(
                        horizontal = MelrivoTheme.spacing.spacing2,
                        vertical = MelrivoTheme.spacing.spacing3
                    )
                    .height(size.height)
                    .clip(RoundedCornerShape(SizeConstants.size8))
                    .background(MelrivoTheme.colors.surfaceNeutralDefault),
                action = {
                    if (actionLabel != null) {
                        // The caller's callback runs first; performAction then resumes
                        // showSnackbar with an action-performed result, which removes the
                        // snackbar.
                        TextButton(
                            onClick = {
                                onActionClick()
                                data.performAction()
                            }
                        ) {
                            Text(text = actionLabel)
                        }
                    }
                },
                containerColor = MelrivoTheme.colors.surfaceNeutralHigh,
                content = {
                    Row(
                        modifier = Modifier.height(size.height),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // The spacer sits inside this branch, so without an icon the text starts
                        // at the snackbar's leading edge.
                        if (iconResId != null) {
                            Image(
                                painter = painterResource(id = iconResId),
                                contentDescription = null
                            )
                            Spacer(modifier = Modifier.width(MelrivoTheme.spacing.spacing2))
                        }
                        Text(text = message)
                    }
                }
            )
        }
    }
}

@Composable
@Preview
fun PreviewCustomSnackbar() {
    // Uses a sample drawable with an action label, so the preview shows both the icon and the
    // action button.
    BranevanSnackbar(
        message = "Snackbar message",
        actionLabel = "Retry",
        onActionClick = { },
        iconResId = com.melrivo.android.melrivo_design_system.designsystem.R.drawable.flag_canada_circle,
        size = SnackbarSize.Medium,
        displayDuration = 5000L,
        onDismiss = { }
    )
}
