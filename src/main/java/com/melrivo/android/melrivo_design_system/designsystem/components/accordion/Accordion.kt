/*
 * Exposes a public Accordion composable that hands all rendering to the internal
 * BranevanAccordion, plus a preview that shows it with a heading, body text, flag icon and custom
 * content.
 */
package com.melrivo.android.melrivo_design_system.designsystem.components.accordion

import androidx.annotation.DrawableRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview

import com.melrivo.android.melrivo_design_system.designsystem.R
import com.melrivo.android.melrivo_design_system.designsystem.components.accordion.internal.BranevanAccordion

/**
 * Forwards every argument unchanged to BranevanAccordion. Only headingText is required; body text,
 * icon and custom content default to null.
 */
@Composable
fun Accordion(
    modifier: Modifier = Modifier,
    headingText: String,
    bodyText: String? = null,
    @DrawableRes headerIconResId: Int? = null,
    customContent: (@Composable () -> Unit)? = null,
) {
    // Named arguments tie each value to its matching parameter, so a change in BranevanAccordion's
    // parameter order cannot swap them.
    BranevanAccordion(
        modifier = modifier,
        headingText = headingText,
        bodyText = bodyText,
        headerIconResId = headerIconResId,
        customContent = customContent
    )
}

/**
 * The preview draws on a background at 400 by 700 dp.
 */
@Composable
@Preview(showBackground = true, widthDp = 400, heightDp = 700)
private fun AccordionPreview() {
    // Every optional argument is set, so one preview covers them all; the empty customContent
    // lambda emits nothing itself.
    Accordion(
        headingText = "Heading",
        bodyText = "body text of the accordion.",
        customContent = {},
        headerIconResId = R.drawable.ic_flag
    )
}
