/*
 * Draws a bottom-sheet body that asks the user to grant a lock-screen permission. It has an image,
 * a title, body text, a "do not show again" checkbox row and two buttons. The checkbox value is
 * held in local remembered state. Whichever button is pressed passes that value to its callback:
 * grantPermission for the first button, onClose for the second. The composable neither requests
 * the permission nor dismisses the sheet, so the caller must act on both callbacks and decide what
 * to store from the boolean.
 */
package com.melrivo.driver.ui.activities.commonui

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Checkbox
import androidx.compose.material.CheckboxDefaults
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.melrivo.driver.R
import com.melrivo.driver.ui.activities.commonui.model.DefaultButtonColors
import com.melrivo.driver.ui.activities.commonui.model.DefaultButtonProperties
import com.melrivo.driver.ui.activities.commonui.model.DefaultTextParams
import com.melrivo.driver.ui.activities.theme.newBrandPurple600
import com.melrivo.driver.ui.activities.theme.newBrandPurple900
import com.melrivo.driver.ui.activities.theme.newGrey100
import com.melrivo.driver.ui.activities.theme.newGrey300
import com.melrivo.driver.ui.activities.theme.newGrey800
import com.melrivo.driver.ui.activities.theme.whiteColor

/**
 * Each callback gets the checkbox value at the moment of the click. Both default to empty lambdas,
 * so if the caller omits them the buttons do nothing. The modifier parameter applies only to the
 * outer Column.
 */
@Composable
fun LockScreenBottomSheetUI(
    modifier: Modifier = Modifier,
    grantPermission: (Boolean) -> Unit = { },
    onClose: (Boolean) -> Unit = { }
) {

    // This starts as false, so if the user never touches the checkbox, both callbacks receive
    // false. It uses remember rather than rememberSaveable, so the flag survives recomposition but
    // resets when the sheet leaves composition or the configuration changes.
    var doNotShowBottomSheet by remember { mutableStateOf(false) }

    Column(
        modifier = modifier
            .fillMaxWidth()
            .background(whiteColor)
            .padding(start = 16.dp, end = 16.dp, bottom = 70.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {

        // This is a decorative drag-handle image, tinted light grey and pinned to the horizontal
        // centre.
        Icon(
            painter = painterResource(R.drawable.ic_slider),
            contentDescription = "Bottom sheet slide image",
            tint = newGrey100,
            modifier = Modifier
                .align(Alignment.CenterHorizontally)
                .padding(top = 4.dp)
        )

        ColumnSpacer(30.dp)

        Image(painter = painterResource(id = R.drawable.lock_screen_permission_icon), contentDescription = "Lock Screen Icon")

        ColumnSpacer(30.dp)

        BasicText(
            text = stringResource(R.string.lock_screen_title),
            params = DefaultTextParams.toH2MobileTypo().copy(fontSize = 24.sp, textAlign = TextAlign.Center)
        )

        ColumnSpacer(6.dp)

        BasicText(
            text = stringResource(R.string.lock_screen_body),
            params = DefaultTextParams.toB2MobileTypo().copy(color = newGrey800, fontSize = 14.sp)
        )

        ColumnSpacer(30.dp)

        // The whole row is clickable, so tapping the label text also changes the flag. For
        // example, with the flag false, one tap on the label makes it true and a second tap makes
        // it false again.
        Row(
            modifier = Modifier
                .clickable {
                    doNotShowBottomSheet = !doNotShowBottomSheet
                }
                .fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {

            // The checkbox writes back the value it reports instead of flipping the flag. Both
            // input paths therefore drive the same single state.
            Checkbox(
                checked = doNotShowBottomSheet,
                onCheckedChange = {
                    doNotShowBottomSheet = it
                },
                modifier = Modifier.testTag("chk_doNotShowAgain_lockPermission_LockScreenUI"),
                colors = CheckboxDefaults.colors(
                    checkedColor = newBrandPurple900,
                    uncheckedColor = newBrandPurple600,
                    checkmarkColor = whiteColor,
                )
            )

            BasicText(
                text = stringResource(R.string.do_not_show_again),
                params = DefaultTextParams.toB2MobileTypo().copy(color = newGrey800, fontSize = 16.sp)
            )
        }

        ColumnSpacer(30.dp)

        // The first button reports the current flag through grantPermission. For example, if the
        // box is ticked and the user taps this button, the call is grantPermission(true).
        BasicCommonButton(
            properties = DefaultButtonProperties(
                text = stringResource(R.string.grant_permission),
                roundedCornerShape = RoundedCornerShape(36.dp),
                borderStroke = BorderStroke(1.dp, newGrey300),
                tagId = "btn_grantPermission_lockPermission_LockScreenUI",
            ),
            onClick = {
                grantPermission(doNotShowBottomSheet)
            }
        )

        ColumnSpacer(12.dp)

        // The close button swaps the colours to a white background with purple text. It reports
        // the same flag through onClose, so the caller can honour "do not show again" even when
        // the permission is declined.
        BasicCommonButton(
            properties = DefaultButtonProperties(
                text = stringResource(R.string.close_generic),
                colors = DefaultButtonColors(
                    backgroundColor = whiteColor,
                    contentColor = newBrandPurple600
                ),
                roundedCornerShape = RoundedCornerShape(36.dp),
                borderStroke = BorderStroke(1.dp, newGrey300),
                tagId = "btn_closeDialog_lockPermission_LockScreenUI",
            ),
            onClick = {
                onClose(doNotShowBottomSheet)
            }
        )

        ColumnSpacer(10.dp)

    }

}

/**
 * The preview calls the composable with every default, so its callbacks are no-ops and the
 * checkbox starts unticked.
 */
@Composable
@Preview
private fun LockScreenBottomSheetUIPreview() {
    LockScreenBottomSheetUI()
}
