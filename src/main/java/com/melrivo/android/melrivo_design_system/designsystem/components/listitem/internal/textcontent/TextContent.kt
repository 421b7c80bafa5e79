/*
 * Renders the text block of a list item as one column with up to three text rows. The size
 * argument supplies the typography keys for the title and for the descriptions. Those keys resolve
 * against the passed typography, while the color keys resolve against the theme. The private
 * previews at the end show the Small, Medium and Large sizes and the cases with and without
 * optional text.
 */
package com.melrivo.android.melrivo_design_system.designsystem.components.listitem.internal.textcontent

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import com.melrivo.android.melrivo_design_system.designsystem.colors.MelrivoColorSchemeKey
import com.melrivo.android.melrivo_design_system.designsystem.colors.fromToken
import com.melrivo.android.melrivo_design_system.designsystem.components.listitem.model.ListItemSize
import com.melrivo.android.melrivo_design_system.designsystem.theme.MelrivoTheme
import com.melrivo.android.melrivo_design_system.designsystem.typography.MelrivoTypography
import com.melrivo.android.melrivo_design_system.designsystem.typography.fromToken

/**
 * Stacks an optional upper description, the title and an optional description, top to bottom. Only
 * the typography can be swapped. Colors always come from MelrivoTheme.colors, so callers pick keys,
 * not values.
 */
@Composable
internal fun TextContent(
    title: String,
    modifier: Modifier = Modifier,
    description: String? = null,
    upperDescription: String? = null,
    size: ListItemSize = ListItemSize.Medium,
    typography: MelrivoTypography = MelrivoTheme.typography,
    titleTextColor: MelrivoColorSchemeKey = MelrivoColorSchemeKey.LabelNeutralDefault,
    descriptionTextColor: MelrivoColorSchemeKey = MelrivoColorSchemeKey.LabelNeutralAlternative,
) {
    // Top arrangement with Start alignment packs the rows from the top edge and lines them up on
    // the start side. The caller's modifier applies to this column only, not to the single rows.
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // A null value skips this Text, so no empty row takes up space. An empty string still
        // emits a Text. The upper description uses the same typography key and color as the lower
        // description.
        upperDescription?.let {
            Text(
                text = it,
                style = typography.fromToken(size.textSize.descriptionTypographyKey),
                color = MelrivoTheme.colors.fromToken(descriptionTextColor),
                maxLines = 2,
                overflow = TextOverflow.Ellipsis,
            )
        }
        // The title always renders. It wraps to at most two lines, and longer text is cut off with
        // an ellipsis.
        Text(
            text = title,
            style = typography.fromToken(size.textSize.titleTypographyKey),
            color = MelrivoTheme.colors.fromToken(titleTextColor),
            maxLines = 2,
            overflow = TextOverflow.Ellipsis,
        )
        // Styled the same as the upper description. When both are set, the title sits between
        // them.
        description?.let {
            Text(
                text = it,
                style = typography.fromToken(size.textSize.descriptionTypographyKey),
                color = MelrivoTheme.colors.fromToken(descriptionTextColor),
                maxLines = 2,
                overflow = TextOverflow.Ellipsis,
            )
        }
    }
}

/**
 * These three previews use the same title and description, so only the size changes which
 * typography keys are used.
 */
@Composable
@Preview(showBackground = true)
private fun TextContentWithDescriptionSmallPreview() {
    TextContent(
        title = "Szczebrzeszyn",
        description = "Town in southeastern Poland in Lublin Voivodeship, in Zamość County",
        size = ListItemSize.Small,
    )
}

@Composable
@Preview(showBackground = true)
private fun TextContentWithDescriptionMediumPreview() {
    TextContent(
        title = "Szczebrzeszyn",
        description = "Town in southeastern Poland in Lublin Voivodeship, in Zamość County",
        size = ListItemSize.Medium,
    )
}

@Composable
@Preview(showBackground = true)
private fun TextContentWithDescriptionLargePreview() {
    TextContent(
        title = "Szczebrzeszyn",
        description = "Town in southeastern Poland in Lublin Voivodeship, in Zamość County",
        size = ListItemSize.Large,
    )
}

/**
 * Leaves out size, so the Medium default applies, as it does for the title-only preview below.
 */
@Composable
@Preview(showBackground = true)
private fun TextContentWithUpperDescriptionPreview() {
    TextContent(
        title = "Chrząszczyżewoszczyce",
        upperDescription = "Town in southeastern Poland in Lublin Voivodeship, in Zamość County",
    )
}

@Composable
@Preview(showBackground = true)
private fun TextContentWithNoDescriptionPreview() {
    // Both descriptions are null, so the column holds only the title.
    TextContent(title = "Chrząszczyżewoszczyce")
}
