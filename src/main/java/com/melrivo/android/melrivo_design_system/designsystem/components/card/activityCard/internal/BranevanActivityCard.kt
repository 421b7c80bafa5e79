/*
 * Draws an activity card as a rounded, surface-coloured column. The column holds a list-item
 * header, a body section and an optional actions footer. BranevanActivityCard passes the header
 * fields straight to BranevanListItem. It hands the body and the footer to two private
 * composables, and each of these switches on the subtype of its model. Subtypes that neither
 * switch handles render only an empty padded Box. The two previews between them reach each handled
 * branch of both switches.
 */
package com.melrivo.android.melrivo_design_system.designsystem.components.card.activityCard.internal

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.tooling.preview.Preview

import com.melrivo.android.melrivo_design_system.designsystem.R
import com.melrivo.android.melrivo_design_system.designsystem.common.internal.LeadingElementType
import com.melrivo.android.melrivo_design_system.designsystem.components.address.AddressList
import com.melrivo.android.melrivo_design_system.designsystem.components.address.internal.Location
import com.melrivo.android.melrivo_design_system.designsystem.components.buttons.SecondaryButton
import com.melrivo.android.melrivo_design_system.designsystem.components.buttons.MelrivoButtonSize
import com.melrivo.android.melrivo_design_system.designsystem.components.card.activityCard.ActivityAction
import com.melrivo.android.melrivo_design_system.designsystem.components.card.activityCard.ActivityCardActions
import com.melrivo.android.melrivo_design_system.designsystem.components.card.activityCard.ActivityCardBody
import com.melrivo.android.melrivo_design_system.designsystem.components.card.activityCard.ActivityCardListItem
import com.melrivo.android.melrivo_design_system.designsystem.components.listitem.internal.listItem.BranevanListItem
import com.melrivo.android.melrivo_design_system.designsystem.components.listitem.model.TransactionStatus
import com.melrivo.android.melrivo_design_system.designsystem.components.tags.PrimaryTag
import com.melrivo.android.melrivo_design_system.designsystem.components.tags.MelrivoTagSize
import com.melrivo.android.melrivo_design_system.designsystem.constants.SizeConstants
import com.melrivo.android.melrivo_design_system.designsystem.theme.MelrivoTheme

import java.util.Date

/**
 * The caller's modifier comes first in the chain, so any size or outer spacing it sets applies
 * outside the clip, background and padding added here.
 */
@Composable
fun BranevanActivityCard(
    modifier: Modifier,
    listItem: ActivityCardListItem,
    body: ActivityCardBody,
    actions: ActivityCardActions?,
) {
    // Clip is chained before background so the surface fill takes the rounded shape, and padding
    // comes last so it insets the content rather than shrinking the fill.
    Column(
        modifier = modifier
            .clip(RoundedCornerShape(SizeConstants.size8))
            .background(MelrivoTheme.colors.surfaceNeutralDefault)
            .padding(horizontal = MelrivoTheme.spacing.spacing1),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The icon resource is wrapped as an Icon leading element only when iconRes is non-null;
        // otherwise leading is passed as null.
        BranevanListItem(
            title = listItem.title,
            transactionStatus = listItem.transactionStatus,
            leading = listItem.iconRes?.let { LeadingElementType.Icon(iconRes = it) },
            transactionDateTime = listItem.transactionDateTime,
            formattedAmount = listItem.balance,
        )
        // The body is always drawn, while the footer is added only for non-null actions, so the
        // card can end directly after the body.
        ActivityCardBody(body)
        if (actions != null) {
            ActivityCardActions(actions)
        }
    }
}

@Composable
private fun ActivityCardBody(body: ActivityCardBody) {
    // This inset adds to the card's own horizontal spacing1, so body content sits spacing1 plus
    // spacing2 from the card edge horizontally.
    Box(
        modifier = Modifier.padding(
            horizontal = MelrivoTheme.spacing.spacing2,
            vertical = MelrivoTheme.spacing.spacing1,
        ),
        contentAlignment = Alignment.TopStart,
    ) {
        // Any body subtype other than Text or AddressList falls to else and draws nothing, but the
        // Box still takes up its vertical padding of twice spacing1.
        when (body) {
            is ActivityCardBody.Text -> {
                Text(
                    text = body.text,
                    style = MelrivoTheme.typography.bodySmallRegular,
                    color = MelrivoTheme.colors.labelNeutralAlternative,
                )
            }
            is ActivityCardBody.AddressList -> {
                // The location list is passed through unchanged, so its order and any duplicates
                // show as given.
                AddressList(locationsList = body.locationsList)
            }
            else -> {}
        }
    }
}

/**
 * The footer spans the full width and centres its content, with spacing1 padding on the start, top
 * and end and spacing2 at the bottom, which is the card's largest bottom inset.
 */
@Composable
private fun ActivityCardActions(
    actions: ActivityCardActions,
) {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                start = MelrivoTheme.spacing.spacing1,
                top = MelrivoTheme.spacing.spacing1,
                end = MelrivoTheme.spacing.spacing1,
                bottom = MelrivoTheme.spacing.spacing2,
            ),
        contentAlignment = Alignment.Center,
    ) {
        // Unhandled action subtypes hit the empty else branch, which leaves only the padded
        // full-width Box.
        when (actions) {
            is ActivityCardActions.Tag -> {
                // This Row wraps its content, so the enclosing Box's Center alignment places the
                // label and tag in the middle of the footer.
                Row(
                    horizontalArrangement = Arrangement.spacedBy(MelrivoTheme.spacing.spacing1),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // When labelText is null only the tag is emitted, and spacedBy then adds no
                    // gap because there is a single child.
                    actions.labelText?.let { labelText ->
                        Text(
                            text = labelText,
                        )
                    }
                    PrimaryTag(
                        text = actions.tagText,
                        startIconResId = actions.iconRes,
                        size = MelrivoTagSize.Small,
                    )
                }
            }
            is ActivityCardActions.Buttons -> {
                // Top alignment keeps the two buttons' top edges level even if one renders taller.
                Row(
                    horizontalArrangement = Arrangement.spacedBy(MelrivoTheme.spacing.spacing1),
                    verticalAlignment = Alignment.Top,
                ) {
                    // Both buttons take weight 1f, so two buttons split the row equally; expanded
                    // is true only when no secondary action exists.
                    SecondaryButton(
                        modifier = Modifier.weight(1f),
                        onClick = actions.firstAction.onClick,
                        text = actions.firstAction.label,
                        expanded = actions.secondaryAction == null,
                        enabled = actions.firstAction.isEnabled,
                        size = MelrivoButtonSize.Medium,
                    )

                    // The second button is never expanded, and with no secondaryAction the Row
                    // holds just the first button.
                    actions.secondaryAction?.let { action ->
                        SecondaryButton(
                            modifier = Modifier.weight(1f),
                            onClick = action.onClick,
                            text = action.label,
                            expanded = false,
                            enabled = action.isEnabled,
                            size = MelrivoButtonSize.Medium,
                        )
                    }
                }
            }
            else -> {}
        }
    }
}

/**
 * Covers the Text body and the two-button footer, building each ActivityAction from a label alone
 * so its other fields take the constructor defaults.
 */
@Preview
@Composable
private fun BranevanActivityCardPreviewText() {
    // Date() reads the current time, so the header's timestamp changes with each render of the
    // preview.
    BranevanActivityCard(
        modifier = Modifier,
        listItem =
        ActivityCardListItem(
            title = "Title",
            transactionStatus = TransactionStatus.Pending,
            iconRes = R.drawable.ic_user,
            transactionDateTime = Date(),
            balance = "1000 DZD",
        ),
        body = ActivityCardBody.Text("Some Text for Preview"),
        actions = ActivityCardActions.Buttons(
            firstAction = ActivityAction("Action"),
            secondaryAction = ActivityAction("Action 2"),
        ),
    )
}

/**
 * Covers the AddressList body, with four identical locations, and a Tag footer that has both a
 * label and an icon.
 */
@Preview
@Composable
private fun BranevanActivityCardPreviewAddress() {
    BranevanActivityCard(
        modifier = Modifier,
        listItem =
        ActivityCardListItem(
            title = "Title",
            transactionStatus = TransactionStatus.Pending,
            iconRes = R.drawable.ic_user,
            transactionDateTime = Date(),
            balance = "1000 DZD",
        ),
        body = ActivityCardBody.AddressList(
            listOf(
                Location(
                    name = "Location Name",
                    address = "Location Address"
                ),
                Location(
                    name = "Location Name",
                    address = "Location Address"
                ),
                Location(
                    name = "Location Name",
                    address = "Location Address"
                ),
                Location(
                    name = "Location Name",
                    address = "Location Address"
                ),
            )
        ),
        actions = ActivityCardActions.Tag(
            labelText = "Label",
            tagText = "Tag Text",
            iconRes = R.drawable.ic_coins_hand
        )
    )
}
