/*
 * Draws the photo-instructions panel as one centred column: a heart icon, a title, three guideline
 * items, a filled take-photo button and an underlined close link, separated by fixed spacers. Both
 * interactive elements report only through the single onPhotoUploadAction callback, so the caller
 * decides what opening the camera or dismissing means. The camera button goes through a coroutine
 * launched on the caller's scope, which sends an analytics event and then emits OpenCamera. The
 * close link emits ImageChooserDismissed straight from its click handler. The test tags
 * takePhotoActionButton and buttonClose let UI tests locate the two actions.
 */
package com.melrivo.driver.ui.activities.home.screens.profile.screen.edit_profile.image_picker

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.melrivo.android.melrivo_design_system.designsystem.theme.MelrivoTheme
import com.melrivo.driver.R
import com.melrivo.driver.utils.sendDriverAnalyticsEvent
import com.melrivo.driver.ui.activities.commonui.ColumnSpacer
import com.melrivo.driver.ui.activities.theme.newBrandPurple600
import com.melrivo.driver.ui.activities.theme.whiteColor
import com.melrivo.driver.ui.activities.theme.gellix
import com.melrivo.driveranalytics.data.DriverPhotoEventType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The coroutineScope is used only by the camera button and is owned by the caller, so its lifetime
 * decides whether a tap still has any effect.
 */
@Composable
internal fun PhotoInstructionsColumnContent(
    onPhotoUploadAction: (PhotoUploadActionEvents) -> Unit,
    coroutineScope: CoroutineScope,
) {
    // The spacers between children are fixed, so SpaceBetween only adds gaps when the parent gives
    // the column more height than its content needs.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(6.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.SpaceBetween,
        content = {
            ColumnSpacer(32.dp)

            Image(painter = painterResource(R.drawable.ic_heart), contentDescription = null)

            ColumnSpacer(8.dp)

            Text(
                text = stringResource(R.string.driver_photo_instructions_title),
                modifier = Modifier
                    .fillMaxWidth(),
                color = MelrivoTheme.colors.labelNeutralDefault,
                fontSize = 24.sp,
                fontWeight = FontWeight.Medium,
                fontFamily = gellix,
                textAlign = TextAlign.Center
            )

            ColumnSpacer(16.dp)

            GuidelineItem(
                stringResource(R.string.driver_photo_dont_wear_title),
                stringResource(R.string.driver_photo_dont_wear_subtitle),
            )

            ColumnSpacer(8.dp)

            GuidelineItem(
                stringResource(R.string.driver_photo_clearly_show_face_title),
                stringResource(R.string.driver_photo_clearly_show_face_subtitle),
            )

            ColumnSpacer(8.dp)

            GuidelineItem(
                stringResource(R.string.driver_photo_ensure_good_lighting_title),
            )

            ColumnSpacer(16.dp)

            TextButton(onClick = {
                coroutineScope.launch {
                    // This runs in order before the OpenCamera event inside the same coroutine, so
                    // the analytics event is recorded before the caller reacts to the tap.
                    sendDriverAnalyticsEvent(DriverPhotoEventType.DRIVER_CAMERA_CLICK.name)
                    // Because the event is sent from the launched coroutine and not directly from
                    // onClick, a tap on a scope that has already been cancelled emits nothing.
                    onPhotoUploadAction(PhotoUploadActionEvents.OpenCamera)
                }
            }, modifier = Modifier
                .testTag(tag = "takePhotoActionButton")
                .height(48.dp)
                .fillMaxWidth()
                .padding(horizontal = 14.dp),
                shape = RoundedCornerShape(50),
                colors = ButtonColors(
                    containerColor = newBrandPurple600,
                    contentColor = whiteColor,
                    disabledContainerColor = whiteColor,
                    disabledContentColor = newBrandPurple600,
                ),
                content = { Text(text = stringResource(R.string.driver_photo_agreement)) })

            ColumnSpacer(16.dp)

            val closeCTA = stringResource(R.string.driver_photo_close_CTA)

            Text(
                text = closeCTA,
                modifier = Modifier
                    .clickable {
                        // Unlike the camera button, dismissal is sent synchronously from the click
                        // handler, with no coroutine and no analytics event.
                        onPhotoUploadAction(PhotoUploadActionEvents.ImageChooserDismissed)
                    }
                    .testTag(tag = "buttonClose"),
                fontSize = 17.sp,
                fontWeight = FontWeight.W500,
                fontFamily = gellix,
                textAlign = TextAlign.Center,
                style = TextStyle(
                    textDecoration = TextDecoration.Underline,
                ),
            )

            ColumnSpacer(32.dp)
        })
}
