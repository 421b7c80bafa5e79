/*
 * Draws a bordered card that switches between collapsed and expanded when tapped anywhere on it.
 * BranevanAccordion holds a remembered expanded flag and passes it to AccordionHeaderRow, which
 * only reads it. The flag decides three things: which chevron is shown, how many lines of the body
 * are visible, and whether the caller's custom content is composed at all. animateContentSize
 * smooths the height change between the two states.
 */
package com.melrivo.android.melrivo_design_system.designsystem.components.accordion.internal

import androidx.annotation.DrawableRes
import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview

import com.melrivo.android.melrivo_design_system.designsystem.R
import com.melrivo.android.melrivo_design_system.designsystem.constants.SizeConstants
import com.melrivo.android.melrivo_design_system.designsystem.theme.MelrivoTheme

/**
 * When collapsed, the body is capped at this many lines and any overflow ends in an ellipsis.
 */
private const val MAX_LINES_IN_COLLAPSED_ACCORDION = 2

/**
 * Branevan style Accordion, that expands/collapses to show content.
 *
 * @param modifier Modifier.
 * @param headingText The top heading string.
 * @param bodyText The message string displayed expanded below the heading. Trimmed to two lines when collapsed.
 * @param headerIconResId The resource ID to a vector icon that's displayed at the start of the header row.
 * @param customContent content displayed below the [bodyText] while the accordion is expanded.
 */
@Composable
fun BranevanAccordion(
    modifier: Modifier,
    headingText: String,
    bodyText: String? = null,
    @DrawableRes headerIconResId: Int? = null,
    customContent: @Composable (() -> Unit)? = null
) {
    // The flag starts collapsed. Because it uses remember rather than rememberSaveable, it resets
    // when the activity is recreated.
    val expanded = remember { mutableStateOf(false) }
    // Despite its name, heading holds the body's maxLines. For example, a five-line body shows two
    // lines plus an ellipsis when collapsed, and all five when expanded, since Int.MAX_VALUE sets
    // no practical limit.
    val heading = if (expanded.value) Int.MAX_VALUE else MAX_LINES_IN_COLLAPSED_ACCORDION

    // Modifier order matters here. The padding comes after the border and background, so content
    // sits inside the outline. The click target comes after the padding, so it covers only the
    // area inside the padded rim.
    Column(
        horizontalAlignment = Alignment.Start,
        verticalArrangement = Arrangement.spacedBy(MelrivoTheme.spacing.spacing1),
        modifier = modifier
            .fillMaxWidth()
            .border(
                width = SizeConstants.size1,
                color = MelrivoTheme.colors.outlineDefault,
                shape = RoundedCornerShape(MelrivoTheme.spacing.spacing1)
            )
            .background(MelrivoTheme.colors.surfaceNeutralDefault)
            .padding(MelrivoTheme.spacing.spacing1_75)
            .animateContentSize()
            .clickable { expanded.value = !expanded.value }
    ) {
        // The chevron only appears when there is something to reveal. The card still toggles on
        // tap even when the chevron is hidden.
        AccordionHeaderRow(
            isExpanded = expanded.value,
            isChevronVisible = !bodyText.isNullOrEmpty() || customContent != null,
            headerIconResId = headerIconResId,
            headingText = headingText
        )
        // An empty bodyText still composes a Text, with its top padding, even though the chevron
        // is hidden in that case.
        bodyText?.let {
            Text(
                text = bodyText,
                style = MelrivoTheme.typography.captionLargeRegular,
                color = MelrivoTheme.colors.labelNeutralDefault,
                maxLines = heading,
                modifier = Modifier.padding(
                    top = MelrivoTheme.spacing.spacing1
                ),
                overflow = TextOverflow.Ellipsis
            )
        }
        // Custom content leaves composition on collapse, so any state it remembers internally is
        // lost each time.
        if (expanded.value && customContent != null) {
            customContent()
        }
    }
}

/**
 * Stateless header. It reads isExpanded only to pick the chevron icon and its spoken description.
 */
@Composable
private fun AccordionHeaderRow(
    isExpanded: Boolean,
    isChevronVisible: Boolean,
    @DrawableRes headerIconResId: Int?,
    headingText: String
) {
    Row(
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(MelrivoTheme.spacing.spacing1),
        modifier = Modifier.fillMaxWidth()
    ) {
        // The leading icon is decorative: a null contentDescription keeps it out of the
        // accessibility tree.
        headerIconResId?.let {
            Icon(
                imageVector = ImageVector.vectorResource(headerIconResId),
                tint = MelrivoTheme.colors.labelNeutralDefault,
                contentDescription = null
            )
        }
        // weight(1f) gives the heading all remaining width, which pushes the chevron to the end
        // edge. The heading has no line cap and wraps freely.
        Text(
            headingText,
            style = MelrivoTheme.typography.heading6,
            color = MelrivoTheme.colors.labelNeutralDefault,
            modifier = Modifier.weight(1f),
            textAlign = TextAlign.Start
        )
        if (isChevronVisible) {
            // Up when expanded, down when collapsed. The description names the current state
            // rather than the action a tap would perform.
            val iconResId = if (isExpanded) R.drawable.ic_chevron_up else R.drawable.ic_chevron_down
            val contentDescription =
                if (isExpanded) R.string.content_expanded else R.string.content_collapsed
            val iconTint = MelrivoTheme.colors.labelNeutralDefault
            Icon(
                imageVector = ImageVector.vectorResource(iconResId),
                contentDescription = stringResource(contentDescription),
                tint = iconTint,
                modifier = Modifier.padding(vertical = MelrivoTheme.spacing.spacing1)
            )
        }
    }
}

// region PreviewBranevanAccordion
@Composable
@Preview
fun PreviewBranevanAccordion() {
    // The empty customContent lambda is still non-null, so the chevron would show even without a
    // body.
    BranevanAccordion(
        headingText = "Heading",
        bodyText = "This is a collapsible body text. It may contain a longer description. " +
            "You may need to expand it using the chevron icon above to see the complete text",
        headerIconResId = R.drawable.ic_alert_circle,
        modifier = Modifier.padding(MelrivoTheme.spacing.spacing1),
        customContent = {}
    )
}
// endregion
