/*
 * Draws the home screen's row of three customer action buttons: top up, transfer and QR. Each tap
 * is handed straight to its callback, and one isLoading flag puts all three buttons into the
 * loading state together.
 */
package com.lantevex.yassirfinancialservices.screen.home.ui.customer

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.lantevex.yassirfinancialservices.ui.designsystem.R
import com.lantevex.yassirfinancialservices.ui.designsystem.buttons.BrandedFloatingActionButton
import com.lantevex.yassirfinancialservices.ui.designsystem.buttons.TextualFloatingActionButton
import com.lantevex.yassirfinancialservices.ui.designsystem.elevation.model.ElevationStyle
import com.lantevex.yassirfinancialservices.ui.designsystem.theme.MelrivoTheme

/**
 * The caller's modifier is applied first, so its size or placement settings wrap the padding added
 * below.
 */
@Composable
fun CustomerActionsRow(
    isLoading: Boolean,
    onTopUpClick: () -> Unit,
    onTransferClick: () -> Unit,
    onQrClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // Padding comes before fillMaxWidth, so the row spans the width left after the horizontal
    // inset. Center arrangement keeps the buttons grouped in the middle, and Top alignment lines
    // up their tops when the labels differ in height.
    Row(
        modifier = modifier
            .padding(horizontal = MelrivoTheme.spacing.l)
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.Top
    ) {
        // Only the top-up action uses the branded button; the other two use the textual style.
        BrandedFloatingActionButton(
            onClick = onTopUpClick,
            iconResId = R.drawable.system_plus,
            label = stringResource(R.string.home_top_up),
            elevationStyle = ElevationStyle.Light3,
            loading = isLoading
        )
        // The row has two gaps of 28dp each, 56dp in all between the three buttons.
        Spacing()
        TextualFloatingActionButton(
            onClick = onTransferClick,
            iconResId = R.drawable.system_arrow_up_right,
            label = stringResource(R.string.home_transfer),
            elevationStyle = ElevationStyle.Light3,
            loading = isLoading
        )
        Spacing()
        TextualFloatingActionButton(
            onClick = onQrClick,
            iconResId = R.drawable.system_qr_code,
            label = stringResource(R.string.home_qr),
            elevationStyle = ElevationStyle.Light3,
            loading = isLoading
        )
    }
}

@Composable
private fun Spacing() {
    // The width is fixed in dp and does not change with the screen width.
    Spacer(modifier = Modifier.width(28.dp))
}
