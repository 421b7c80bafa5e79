package com.melrivo.driver.ui.activities.home.screens.status.active_trips.screen

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import coil.request.ImageRequest
import com.melrivo.android.melrivo_design_system.designsystem.theme.MelrivoTheme
import com.melrivo.driver.R
import com.melrivo.driver.data.enums.PaymentMethods
import com.melrivo.driver.ui.activities.commonui.BasicText
import com.melrivo.driver.ui.activities.commonui.model.DefaultTextParams
import com.melrivo.driver.ui.activities.theme.mobileTypo
import com.melrivo.driver.ui.activities.theme.textColor

/**
 * One row with the label pinned to the start and the icon plus method name pushed to the end by
 * SpaceBetween.
 */
@Composable
internal fun FinishedTripDetailsSheetPaymentMethod(
    methods: PaymentMethods,
    method: String
) {

    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                horizontal = MelrivoTheme.spacing.spacing2_5,
                vertical = 0.dp
            ), horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        BasicText(
            text = stringResource(R.string.payment_method),
            params = DefaultTextParams.toB2MobileTypo().copy(
                color = textColor
            )
        )


        Row(
            modifier = Modifier,
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The icon comes from the methods enum, while the text beside it comes from the
            // separate method string. Callers must keep the two matching. Unspecified tint keeps
            // the drawable's own colors.
            Icon(
                painter = painterResource(id = PaymentMethods.getDrawable(methods)),
                contentDescription = "",
                modifier = Modifier.size(size = MelrivoTheme.spacing.spacing3),
                tint = Color.Unspecified
            )

            BasicText(
                text = method,
                modifier = Modifier
                    .padding(start = MelrivoTheme.spacing.spacing1_25)
                    .widthIn(min = 50.dp, max = 150.dp),
                params = DefaultTextParams.toB2MobileTypo()
            )
        }
    }
}


/**
 * Same layout as the payment row, but the icon is loaded from a URL instead of a drawable.
 */
@Composable
internal fun FinishedTripDetailsSheetCarType(
    carIconURL: String?,
    carLabel: String?
) {

    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                horizontal = MelrivoTheme.spacing.spacing2_5,
                vertical = 0.dp
            ), horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        BasicText(
            text = stringResource(R.string.service_type),
            params = DefaultTextParams.toB2MobileTypo().copy(color = textColor)
        )

        Row(
            Modifier,
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {

            val context = LocalContext.current
            // The fixed size keeps the icon slot reserved while the image loads, or when
            // carIconURL is null and nothing is drawn.
            AsyncImage(
                model = ImageRequest.Builder(context)
                    .data(carIconURL)
                    .allowHardware(false) // Disable hardware bitmaps.
                    .build(),
                contentDescription = "",
                modifier = Modifier.size(size = MelrivoTheme.spacing.spacing5)
            )
            // A null label renders as empty text. The 50dp minimum still holds the column width,
            // and labels wider than 150dp wrap.
            Text(
                text = carLabel ?: "",
                modifier = Modifier
                    .padding(
                        start = MelrivoTheme.spacing.spacing1_25
                    )
                    .widthIn(
                        min = 50.dp,
                        max = 150.dp
                    ),
                style = mobileTypo.body1
            )
        }
    }


}


@Composable
private fun FinishedTripDetails(
    destinationComposable: @Composable () -> Unit,
    orderDetailsComposable: @Composable () -> Unit,
    clientDetailsComposable: @Composable () -> Unit,
) {

    // Padding is applied before clip, so the rounded corners are cut at the inset edge rather than
    // the outer bounds.
    MelrivoCard(
        backgroundColor = MelrivoTheme.colors.surfaceNeutralDefault,
        modifier = Modifier
            .padding(
                bottom = MelrivoTheme.spacing.spacing4,
                start = MelrivoTheme.spacing.spacing4,
                end = MelrivoTheme.spacing.spacing4
            )
            .clip(RoundedCornerShape(MelrivoTheme.spacing.spacing2))
            .fillMaxWidth()
    ) {

        // Sections always render in this order. The spacing is mirrored: 2 then 3_75 around the
        // first divider, and 3_75 then 2 around the second.
        destinationComposable.invoke()

        MelrivoSpace(spacing = MelrivoTheme.spacing.spacing2)
        MelrivoDivider()
        MelrivoSpace(spacing = MelrivoTheme.spacing.spacing3_75)
        orderDetailsComposable.invoke()

        MelrivoSpace(spacing = MelrivoTheme.spacing.spacing3_75)
        MelrivoDivider()
        MelrivoSpace(spacing = MelrivoTheme.spacing.spacing2)
        clientDetailsComposable.invoke()
        MelrivoSpace(spacing = MelrivoTheme.spacing.spacing2)

    }
}
