/*
 * Renders a bordered card that shows the selected top-up method and a chevron that flips while a
 * sheet is open. The caller owns both the selected method and the sheet visibility. The card only
 * reports taps through onClick and animates whenever either input changes. Three previews render
 * it with different TopUpMethodUiItems entries, each with the sheet closed.
 */
package com.melrivo.android.melrivo_design_system.designsystem.components.topup

import androidx.compose.animation.Crossfade
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.melrivo.android.melrivo_design_system.designsystem.R
import com.melrivo.android.melrivo_design_system.designsystem.constants.ShapeConstants
import com.melrivo.android.melrivo_design_system.designsystem.theme.MelrivoTheme

@Composable
fun SelectTopUpMethodCard(
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
    topUpMethodUi: TopUpMethodUi,
    isSheetVisible: Boolean,
) {

    // Target is 180 degrees while the sheet is visible and 0 when hidden, so toggling
    // isSheetVisible animates the chevron through the turn instead of snapping it.
    val iconRotation by animateFloatAsState(
        targetValue = if (isSheetVisible) 180f else 0f,
    )

    // The background is chained onto the caller's modifier, so it paints behind the card's own
    // colors. Zero elevation leaves the 1dp outline as the only edge.
    Card(
        modifier = modifier.background(
            color = MelrivoTheme.colors.surfaceNeutralDefault,
        ),
        elevation = CardDefaults.cardElevation(defaultElevation = 0.dp),
        shape = RoundedCornerShape(ShapeConstants.standardCardRoundedCornersSize),
        colors = CardDefaults.cardColors(contentColor = MelrivoTheme.colors.labelNeutralDefault),
        border = BorderStroke(
            1.dp, MelrivoTheme.colors.outlineDefault,
        ),
    ) {
        // clickable comes before padding, so the whole padded row, not just the inner content,
        // takes taps and shows the ripple. Role.Button is reported to accessibility services.
        Row(
            modifier = Modifier
                .clickable(
                    role = Role.Button,
                    onClick = { onClick() },
                )
                .fillMaxWidth()
                .padding(
                    vertical = MelrivoTheme.spacing.spacing1_5,
                    horizontal = MelrivoTheme.spacing.spacing2,
                ),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start,
        ) {
            // The Crossfade is keyed on topUpMethodUi, so a new method fades over the old one.
            // weight(1f) lets it fill the width the chevron leaves, which keeps the chevron at the
            // end.
            Crossfade(
                targetState = topUpMethodUi, modifier = Modifier.weight(1f)
            ) {
                TopUpMethodView(methodUi = it)
            }
            // The content description names the select action rather than the current method, and
            // it stays the same whatever the rotation.
            Icon(
                painter = painterResource(id = R.drawable.ic_chevron_down),
                contentDescription = stringResource(R.string.content_description_select_payment),
                modifier = Modifier
                    .padding(
                        start = MelrivoTheme.spacing.spacing2,
                    )
                    .rotate(iconRotation),
            )
        }
    }
}

/**
 * This preview uses the preselection item with the sheet closed, so the chevron is drawn at 0
 * degrees.
 */
@Preview
@Composable
fun SelectTopUpPreviewPreselection() {
    SelectTopUpMethodCard(
        modifier = Modifier.padding(
            horizontal = MelrivoTheme.spacing.spacing3,
            vertical = MelrivoTheme.spacing.spacing2,
        ),
        onClick = {},
        topUpMethodUi = TopUpMethodUiItems.preselection,
        isSheetVisible = false,
    )
}

/**
 * Same layout as above, but with the ePayment item shown inside the crossfade.
 */
@Preview
@Composable
fun SelectTopUpPreviewEPayment() {
    SelectTopUpMethodCard(
        modifier = Modifier.padding(
            horizontal = MelrivoTheme.spacing.spacing3,
            vertical = MelrivoTheme.spacing.spacing2,
        ),
        onClick = {},
        topUpMethodUi = TopUpMethodUiItems.ePayment,
        isSheetVisible = false,
    )
}

/**
 * Same layout as above, but with the agent item shown inside the crossfade.
 */
@Preview
@Composable
fun SelectTopUpPreviewAgent() {
    SelectTopUpMethodCard(
        modifier = Modifier.padding(
            horizontal = MelrivoTheme.spacing.spacing3,
            vertical = MelrivoTheme.spacing.spacing2,
        ),
        onClick = {},
        topUpMethodUi = TopUpMethodUiItems.agent,
        isSheetVisible = false,
    )
}
