/*
 * Three Compose panels show a driver's profile photo status: approved, a reminder to add one, and
 * rejected. Each is a white column with only the top corners rounded, topped by a grey slider
 * icon, then an illustration, a two-line header, a centred message and a main button. The reminder
 * and rejected panels add an underlined text below the button. None holds state: the caller passes
 * callbacks, with onAccept wired to the main button and onCancel to the underlined text, and
 * decides what each one does.
 */
package com.melrivo.driver.ui.activities.home.driver_photo

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.melrivo.driver.R
import com.melrivo.driver.ui.activities.commonui.BasicCommonButton
import com.melrivo.driver.ui.activities.commonui.BasicText
import com.melrivo.driver.ui.activities.commonui.ColumnSpacer
import com.melrivo.driver.ui.activities.commonui.model.DefaultButtonProperties
import com.melrivo.driver.ui.activities.commonui.model.DefaultTextParams
import com.melrivo.driver.ui.activities.theme.gellix
import com.melrivo.driver.ui.activities.theme.newBrandPurple800
import com.melrivo.driver.ui.activities.theme.newBrandPurple900
import com.melrivo.driver.ui.activities.theme.newGrey100

/**
 * The approved panel offers one action. onAccept is passed straight to the button's onClick, so
 * each tap calls it once, and nothing here stops repeated taps.
 */
@Composable
fun DriverPhotoApprovedScreen(onAccept: () -> Unit) {
    // background comes before padding, so the white rounded fill spans the whole width, and the
    // 16dp padding then insets the content inside that fill.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(
                Color.White, RoundedCornerShape(topStart = 12.dp, topEnd = 12.dp)
            )
            .padding(16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The 4dp top padding keeps the handle off the rounded edge. The Column already centres
        // its children, so align here gives the same placement.
        Icon(
            painter = painterResource(R.drawable.ic_slider),
            contentDescription = "Backdrop slider icon",
            modifier = Modifier
                .align(Alignment.CenterHorizontally)
                .padding(top = 4.dp),
            tint = newGrey100
        )
        // A null contentDescription makes the illustration decorative for accessibility services,
        // and the header and message carry its meaning.
        Image(painter = painterResource(R.drawable.profile_photo_approved), contentDescription = null)
        // This gap is 23dp, while the reminder and rejected panels use 46dp under their
        // illustrations.
        ColumnSpacer(23.dp)
        // The shared header style is copied with only the colour and a two-line limit changed, so
        // its other fields still come from DefaultTextParams.
        BasicText(
            text = stringResource(R.string.profile_photo_status_approved_title),
            params = DefaultTextParams.toHeaderStyle().copy(color = newBrandPurple900, maxLines = 2)
        )
        ColumnSpacer(8.dp)
        // The message is a plain Text with no maxLines, so long translations wrap onto as many
        // lines as they need, centred.
        Text(
            text = stringResource(R.string.profile_photo_status_approved_message),
            color = newBrandPurple800,
            fontSize = 17.sp,
            fontWeight = FontWeight.W500,
            fontFamily = gellix,
            textAlign = TextAlign.Center,
        )
        ColumnSpacer(32.dp)
        // UI tests find this button by the tag "buttonPhotoApprovedOk", so renaming the tag breaks
        // those lookups.
        BasicCommonButton(
            modifier = Modifier.testTag("buttonPhotoApprovedOk"),
            properties =
            DefaultButtonProperties(
                text =
                stringResource(
                    R.string.profile_photo_status_approved_ok
                )
            ),
            onClick = onAccept
        )
        ColumnSpacer(32.dp)
    }
}

/**
 * The reminder panel has two exits: onAccept for the upload button and onCancel for the underlined
 * text. The caller must supply both, even if one does nothing.
 */
@Composable
fun DriverPhotoReminderScreen(onAccept: () -> Unit, onCancel: () -> Unit) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(
                Color.White, RoundedCornerShape(topStart = 12.dp, topEnd = 12.dp)
            )
            .padding(16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Icon(
            painter = painterResource(R.drawable.ic_slider),
            contentDescription = "Backdrop slider icon",
            modifier = Modifier
                .align(Alignment.CenterHorizontally)
                .padding(top = 4.dp),
            tint = newGrey100
        )
        Image(
            painter = painterResource(R.drawable.add_profile_photo),
            contentDescription = null
        )
        // A 46dp gap sits above and below the header block, where the approved panel uses 23dp and
        // 32dp.
        ColumnSpacer(46.dp)
        BasicText(text = stringResource(R.string.profile_photo_reminder_title), params = DefaultTextParams.toHeaderStyle().copy(color = newBrandPurple900, maxLines = 2))
        ColumnSpacer(8.dp)
        Text(
            text = stringResource(R.string.profile_photo_reminder_message),
            color = newBrandPurple800,
            fontSize = 17.sp,
            fontWeight = FontWeight.W500,
            fontFamily = gellix,
            textAlign = TextAlign.Center,
        )
        ColumnSpacer(46.dp)
        // The reminder and rejected panels use the same tag, so a test can tell them apart only by
        // their text or images.
        BasicCommonButton(
            modifier = Modifier.testTag("buttonUploadPhoto"),
            properties =
                DefaultButtonProperties(
                    text =
                    stringResource(
                        R.string.profile_photo_reminder_upload_photo
                    )
                ),
            onClick =  onAccept
        )
        // This 16dp gap separates the main button from the secondary text action.
        ColumnSpacer(16.dp)
        // Underlined text acting as the dismiss action
        Text(
            text = stringResource(R.string.profile_photo_reminder_not_now),
            modifier = Modifier.clickable { onCancel() }.testTag("buttonNotNow"),
            fontSize = 17.sp,
            fontWeight = FontWeight.W500,
            fontFamily = gellix,
            textAlign = TextAlign.Center,
            style = TextStyle(textDecoration = TextDecoration.Underline)
        )
        // The 32dp bottom spacer keeps the last action clear of the panel's lower edge.
        ColumnSpacer(32.dp)
    }
}

/**
 * The rejected panel has the same layout and callbacks as the reminder, with a different
 * illustration and different strings. It also reuses the tags "buttonUploadPhoto" and
 * "buttonNotNow".
 */
@Composable
fun DriverPhotoRejectedScreen(onAccept: () -> Unit, onCancel: () -> Unit) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(
                Color.White, RoundedCornerShape(topStart = 12.dp, topEnd = 12.dp)
            )
            .padding(16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Icon(
            painter = painterResource(R.drawable.ic_slider),
            contentDescription = "Backdrop slider icon",
            modifier = Modifier
                .align(Alignment.CenterHorizontally)
                .padding(top = 4.dp),
            tint = newGrey100
        )
        Image(painter = painterResource(R.drawable.profile_photo_rejected), contentDescription = null)
        ColumnSpacer(46.dp)
        BasicText(
            text = stringResource(R.string.profile_photo_status_not_approved_title),
            params = DefaultTextParams.toHeaderStyle().copy(color = newBrandPurple900, maxLines = 2)
        )
        ColumnSpacer(8.dp)
        Text(
            text = stringResource(R.string.profile_photo_status_not_approved_message),
            color = newBrandPurple800,
            fontSize = 17.sp,
            fontWeight = FontWeight.W500,
            fontFamily = gellix,
            textAlign = TextAlign.Center,
        )
        ColumnSpacer(46.dp)
        // Here onAccept asks for a new upload after a rejection, and the button text comes from a
        // string separate from the reminder's.
        BasicCommonButton(
            modifier = Modifier.testTag("buttonUploadPhoto"),
            properties =
            DefaultButtonProperties(
                text =
                stringResource(
                    R.string.profile_photo_status_not_approved_upload_new_photo
                )
            ),
            onClick =  onAccept
        )
        // No colour is set on the underlined text below, so it takes the default content colour
        // rather than the brand purple used above it.
        ColumnSpacer(16.dp)
        // Underlined text acting as the dismiss action
        Text(
            text = stringResource(R.string.profile_photo_status_not_approved_not_now),
            modifier = Modifier.clickable { onCancel() }.testTag("buttonNotNow"),
            fontSize = 17.sp,
            fontWeight = FontWeight.W500,
            fontFamily = gellix,
            textAlign = TextAlign.Center,
            style = TextStyle(textDecoration = TextDecoration.Underline)
        )
        ColumnSpacer(32.dp)
    }
}

/**
 * The previews pass empty lambdas, so taps in the preview do nothing, while the layout and
 * resources render as in the app.
 */
@Preview
@Composable
fun DriverPhotoReminderScreenPreview(){
    DriverPhotoReminderScreen({}, {})
}

/**
 * The approved preview needs only one lambda, since that panel has no cancel action.
 */
@Preview
@Composable
fun DriverPhotoApprovedScreenPreview(){
    DriverPhotoApprovedScreen({})
}

/**
 * The rejected preview passes two no-op callbacks, in the same order as the reminder preview.
 */
@Preview
@Composable
fun DriverPhotoRejectedScreenPreview(){
    DriverPhotoRejectedScreen({}, {})
}
