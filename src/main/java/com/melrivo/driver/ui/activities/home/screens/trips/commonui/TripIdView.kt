/*
 * Shows a trip ID in a flat white card under a "trip ID" heading, with a copy button on the same
 * row. Tapping the button puts the ID on the clipboard and shows a toast. The caller supplies the
 * clipboard manager, while the context falls back to the composition's local one. A preview
 * renders the view with a sample ID.
 */
package com.melrivo.driver.ui.activities.home.screens.trips.commonui

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Card
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ClipboardManager
import androidx.compose.ui.platform.LocalClipboardManager
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.melrivo.driver.R
import com.melrivo.driver.ui.activities.commonui.BasicText
import com.melrivo.driver.ui.activities.commonui.RoundedCard
import com.melrivo.driver.ui.activities.commonui.model.DefaultTextParams
import com.melrivo.driver.ui.activities.theme.whiteColor
import com.melrivo.driver.utils.extensions.showToast

/**
 * The context is only used to build and show the toast, and the default is read from LocalContext
 * when the composable runs.
 */
@Composable
fun TripIdView(
    tripId: String, 
    clipboardManager: ClipboardManager,
    context: Context = LocalContext.current
) {
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .testTag("crd_tripIdView_rideIdInfo_activeReservationScreen"),
        elevation = 0.dp
    ) {
        // The bottom padding is smaller than the other sides, so the row sits closer to the card's
        // lower edge than the heading sits to its top.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(color = whiteColor)
                .padding(start = 16.dp, top = 16.dp, end = 16.dp, bottom = 6.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            BasicText(
                text = stringResource(id = R.string.trip_id),
                params = DefaultTextParams.toH2MobileTypo().copy(fontSize = 16.sp)
            )
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 8.dp),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.Top
            ) {
                // CenterVertically overrides the Row's Top alignment for this text alone, so the
                // ID is centred against the taller copy button.
                BasicText(
                    modifier = Modifier
                        .align(Alignment.CenterVertically)
                        .testTag("txt_tripIdText_rideIdInfo_activeReservationScreen"),
                    text = tripId,
                    params = DefaultTextParams.toB2MobileTypo().copy(
                        fontWeight = FontWeight.W400,
                        fontSize = 16.sp,
                        textAlign = TextAlign.Start
                    )
                )
                // The toast reuses the button's own copy_ string as its message, so the button
                // label and the confirmation show the same text.
                RoundedCard(text = stringResource(id = R.string.copy_), onClick = {
                    clipboardManager.setText(AnnotatedString(text = tripId))
                    context.showToast(context.getString(R.string.copy_))
                })
            }
        }
    }
}

@Preview(showBackground = true)
@Composable
private fun TripIdPreview() {
    // The preview has no caller to pass a clipboard, so it takes the one from the composition.
    var clipboardManager = LocalClipboardManager.current
    TripIdView("FDFD#ED23",clipboardManager)
}
