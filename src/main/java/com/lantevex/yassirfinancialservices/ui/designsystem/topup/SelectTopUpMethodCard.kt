/*
 * Draws a flat, outlined card that shows the chosen top-up method next to a chevron, and passes
 * taps to onClick. The caller owns both the selected TopUpMethodUi and the isSheetVisible flag.
 * The card only reflects them: it crossfades the method row when the selection changes and turns
 * the chevron when the flag flips. The three previews give it fixed TopUpMethodUiItems entries
 * with the flag off.
 */
package com.lantevex.yassirfinancialservices.ui.designsystem.topup

import androidx.compose.animation.Crossfade
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.lantevex.yassirfinancialservices.ui.designsystem.R
import com.lantevex.yassirfinancialservices.ui.designsystem.theme.MelrivoTheme

// Renders a single top-up method entry of the card.
internal val topUpMethodContent: @Composable (TopUpMethodUi) -> Unit = { method ->
    TopUpMethodView(methodUi = method)
}

@Composable
fun SelectTopUpMethodCard(
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
    topUpMethodUi: TopUpMethodUi,
    isSheetVisible: Boolean,
) {
    // Animates toward 180 degrees while isSheetVisible is true and back to 0 when it is false,
    // which turns the chevron upside down and back. The value is read inside rotate below, so each
    // animation frame redraws the icon.
    val iconRotation = animateFloatAsState(if (isSheetVisible) 180f else 0f)
    // Elevation 0 with a 1.dp outline keeps the card flat. The content color set here is the
    // default for the icon below.
    Card(
        modifier = modifier,
        shape = RoundedCornerShape(8.dp),
        backgroundColor = MelrivoTheme.colors.surfaceNeutralDefault,
        contentColor = MelrivoTheme.colors.labelNeutralDefault,
        border = BorderStroke(1.dp, color = MelrivoTheme.colors.outlineDefault),
        elevation = 0.dp
    ) {

        // clickable comes before padding in the modifier chain, so the touch target includes the
        // padded margin as well as the content. Role.Button lets accessibility services announce
        // the row as a button.
        Row(
            modifier = Modifier
                .clickable(
                    role = Role.Button, onClick = onClick
                )
                .fillMaxWidth()
                .padding(
                    horizontal = MelrivoTheme.spacing.m,
                    vertical = MelrivoTheme.spacing.s
                ),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // A change to a non-equal topUpMethodUi fades the old row out and the new one in.
            // weight(1F) gives this slot all the width the chevron leaves, which keeps the chevron
            // at the end.
            Crossfade(
                targetState = topUpMethodUi,
                modifier = Modifier.weight(1F)
            ) {
                // Renders the state that Crossfade passes in, not topUpMethodUi directly, so the
                // outgoing row keeps its own method while it fades.
                topUpMethodContent(it)
            }
            // This description labels the whole control, because TopUpMethodView leaves its own
            // icon without one.
            Icon(
                painter = painterResource(R.drawable.system_chevron_down),
                contentDescription = stringResource(R.string.content_description_select_payment),
                modifier = Modifier
                    .padding(start = MelrivoTheme.spacing.m)
                    .rotate(iconRotation.value)
            )
        }
    }
}

/**
 * Collapsed card (chevron at 0 degrees) showing the preselection entry, inset by theme spacing l
 * horizontally and m vertically.
 */
@Composable
@Preview
fun SelectTopUpPreviewPreselection() {
    val m = MelrivoTheme.spacing.m
    val l = MelrivoTheme.spacing.l
    val modifier = Modifier
        .padding(horizontal = l, vertical = m)
    SelectTopUpMethodCard(
        modifier = modifier,
        onClick = {},
        topUpMethodUi = TopUpMethodUiItems.preselection,
        isSheetVisible = false
    )
}

/**
 * Same setup as the preselection preview, with the e-payment entry.
 */
@Composable
@Preview
fun SelectTopUpPreviewEPayment() {
    val m = MelrivoTheme.spacing.m
    val l = MelrivoTheme.spacing.l
    val modifier = Modifier
        .padding(horizontal = l, vertical = m)
    SelectTopUpMethodCard(
        modifier = modifier,
        onClick = {},
        topUpMethodUi = TopUpMethodUiItems.ePayment,
        isSheetVisible = false
    )
}

/**
 * Same setup again, with the agent entry.
 */
@Composable
@Preview
fun SelectTopUpPreviewAgent() {
    val m = MelrivoTheme.spacing.m
    val l = MelrivoTheme.spacing.l
    val modifier = Modifier
        .padding(horizontal = l, vertical = m)
    SelectTopUpMethodCard(
        modifier = modifier,
        onClick = {},
        topUpMethodUi = TopUpMethodUiItems.agent,
        isSheetVisible = false
    )
}
