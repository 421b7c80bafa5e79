/*
 * Draws a full-width bottom-sheet body asking the driver to enable in-app navigation: a close
 * icon, an illustration, a one-line title, a description and an enable button, stacked top to
 * bottom. It holds no state. The close icon calls onCancelClick and the button calls
 * onConfirmClick, so the caller decides what each choice does and when to dismiss the sheet.
 */
package com.melrivo.driver.ui.activities.home.screens.status

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.melrivo.driver.R
import com.melrivo.driver.ui.activities.commonui.ColumnSpacer
import com.melrivo.driver.ui.activities.commonui.CommonButton
import com.melrivo.driver.ui.activities.theme.gellix
import com.melrivo.driver.ui.activities.theme.newBrandPurple600
import com.melrivo.driver.ui.activities.theme.newBrandPurple900
import com.melrivo.driver.ui.activities.theme.newGrey800
import com.melrivo.driver.ui.activities.theme.tripStyle
import com.melrivo.driver.ui.activities.theme.whiteColor

/**
 * Both callbacks are required, and modifier is the only way to adjust the sheet's layout from
 * outside.
 */
@Composable
fun InAppNavigationPermissionBottomSheet(
    modifier: Modifier = Modifier,
    onConfirmClick: () -> Unit,
    onCancelClick: () -> Unit,
) {
    // The caller's modifier is chained after the built-in full width and 16dp side padding, so it
    // adds to them rather than replacing them.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp, vertical = 0.dp)
            .then(modifier),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Padding comes before clip and clickable, so only the 40dp circle responds to taps, not
        // the 32dp gap above it. An unspecified tint keeps the drawable's own colors.
        Icon(
            painter = painterResource(id = com.melrivo.driver.R.drawable.new_cancel_icon),
            contentDescription = "btn_close_inAppNavigationPermissionDialog",
            modifier = Modifier
                .padding(top = 32.dp, end = 8.dp)
                .align(Alignment.End)
                .size(40.dp)
                .clip(CircleShape)
                .clickable(
                    onClick = onCancelClick
                ),
            tint = Color.Unspecified
        )
        Image(
            painter = painterResource(id = com.melrivo.driver.R.drawable.ic_in_app_permission),
            contentDescription = "img_inAppNavigationPermissionDialog",
            modifier = Modifier
                .size(200.dp)
        )
        ColumnSpacer(height = 6.dp)
        // The explicit 26sp size overrides the size in tripStyle.h1. The one-line limit cuts a
        // long title with an ellipsis instead of wrapping it.
        Text(
            text = stringResource(id = com.melrivo.driver.R.string.melrivo_navigation),
            color = newBrandPurple900,
            fontSize = 26.sp,
            textAlign = TextAlign.Center,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = tripStyle.h1
        )
        ColumnSpacer(height = 6.dp)
        // With no maxLines, the description wraps over as many lines as it needs.
        Text(
            text = stringResource(id = com.melrivo.driver.R.string.in_app_navigation_permission_desc),
            color = newGrey800,
            fontSize = 17.sp,
            textAlign = TextAlign.Center,
            fontWeight = FontWeight(500),
            fontFamily = gellix
        )
        ColumnSpacer(height = 24.dp)

        // A tap on this button goes straight to onConfirmClick.
        CommonButton(
            text = stringResource(id = R.string.enable),
            textColor = whiteColor,
            color = newBrandPurple600,
            tagId = "btn_enablePermission_inAppNavigationPermissionDialog",
            onClick = onConfirmClick
        )
        ColumnSpacer(height = 8.dp)
    }
}

/**
 * Renders the sheet with no-op callbacks, so taps do nothing in the preview.
 */
@Preview
@Composable
private fun InAppNavigationPermissionBottomSheetPreview() {
    InAppNavigationPermissionBottomSheet(
        onCancelClick = {},
        onConfirmClick = {}
    )
}
