package com.lantevex.yassirfinancialservices.ui.designsystem.listitem.internal.textcontent

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview

import com.lantevex.yassirfinancialservices.ui.designsystem.listitem.model.ListItemSize
import com.lantevex.yassirfinancialservices.ui.designsystem.theme.MelrivoTheme
import com.lantevex.yassirfinancialservices.ui.designsystem.typography.fromToken
import com.lantevex.yassirfinancialservices.ui.designsystem.typography.MelrivoTypography

/**
 * A reusable text content component for use inside any item with text alignment.
 *
 * This component displays a title and an optional description, laid out vertically
 * with the title above the description. It supports different sizes (Small, Medium, Large)
 * to match various design requirements.
 *
 * # Layout
 * The text content uses a [Column] layout with:
 * - Top-aligned text
 * - [MelrivoTheme.spacing.xxs] spacing between title and description
 * - Start-aligned (left aligned for LTR, right aligned for RTL)
 *
 * # Text Styling
 * - **Title**: Uses `labelNeutralDefault` color with size-specific typography
 * - **Description**: Uses `labelNeutralAlternative` color, always 2 lines max
 * - Both use ellipsis overflow for truncation
 *
 * # Size Variations
 * The component adapts its typography based on [ListItemSize]:
 * - **Small**: Compact styling
 * - **Medium**: Balanced sizing for standard list items (default)
 * - **Large**: Emphasized styling for prominent items
 *
 * @param title The primary text to display. Always displayed on a single line with ellipsis truncation.
 * @param description Optional secondary text displayed below the title. When null, only the title is shown.
 * @param size The size variant that determines text styling. Defaults to [ListItemSize.Medium].
 * @param typography The typography system to use. Defaults to [MelrivoTheme.typography].
 *
 * @see ListItemSize
 * @see MelrivoTheme
 *
 * Example usage:
 * ```kotlin
 * // Medium size with title only
 * TextContent(
 *     title = "Subscriptions",
 *     size = ListItemSize.Medium
 * )
 *
 * // Large size with title and description
 * TextContent(
 *     title = "Szczebrzeszyn",
 *     description = "Town in southeastern Poland in Lublin Voivodeship, in Zamość County",
 *     size = ListItemSize.Large
 * )
 * ```
 */
@Composable
internal fun TextContent(
    title: String,
    modifier: Modifier = Modifier,
    description: String? = null,
    size: ListItemSize = ListItemSize.Medium,
    typography: MelrivoTypography = MelrivoTheme.typography,
) {
    // Resolve text styles based on size
    val style = remember(size) { size.getTextContentStyle() }

    // The remembered style holds only token keys and is keyed on size. Tokens are resolved against
    // typography on every recomposition, so a new typography takes effect without a size change.
    // Start alignment follows layout direction.
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Title
        Text(
            text = title,
            color = MelrivoTheme.colors.labelNeutralDefault,
            style = typography.fromToken(style.titleTypographyKey),
            maxLines = 1,
            overflow = TextOverflow.Ellipsis,
            softWrap = false,
        )

        // Description (optional)
        if (description != null) {
            // The spacer and description appear only for a non-null description, so a title-only
            // item has no trailing gap. An empty string is not null and still adds the gap.
            Spacer(Modifier.height(MelrivoTheme.spacing.xxs))
            // With softWrap off, text breaks only at explicit newlines. A long description stays
            // on its first line and ends in an ellipsis, and maxLines = 2 caps the explicit lines.
            Text(
                text = description,
                color = MelrivoTheme.colors.labelNeutralAlternative,
                style = typography.fromToken(style.descriptionTypographyKey),
                maxLines = 2,
                overflow = TextOverflow.Ellipsis,
                softWrap = false,
            )
        }
    }
}

/**
 * Preview showing [TextContent] with title and a long description in the large size.
 */
@Preview(
    showBackground = true,
    name = "Long Description - Large",
)
@Composable
private fun TextContentWithDescriptionLargePreview() {
    // All three size previews use the same title and description, so truncation and typography can
    // be compared per size.
    TextContent(
        title = "Szczebrzeszyn",
        description = "Town in southeastern Poland in Lublin Voivodeship, in Zamość County",
        size = ListItemSize.Large,
    )
}

/**
 * Medium is the default size; passing it explicitly keeps the three previews parallel.
 */
@Preview(
    showBackground = true,
    name = "Long Description - Medium",
)
@Composable
private fun TextContentWithDescriptionMediumPreview() {
    TextContent(
        title = "Szczebrzeszyn",
        description = "Town in southeastern Poland in Lublin Voivodeship, in Zamość County",
        size = ListItemSize.Medium,
    )
}

@Preview(
    showBackground = true,
    name = "Long Description - Small",
)
@Composable
private fun TextContentWithDescriptionSmallPreview() {
    TextContent(
        title = "Szczebrzeszyn",
        description = "Town in southeastern Poland in Lublin Voivodeship, in Zamość County",
        size = ListItemSize.Small,
    )
}

/**
 * Preview showing [TextContent] with title only (no description).
 *
 * This demonstrates the component when no description is provided.
 */
@Preview(
    showBackground = true,
    name = "Title Only",
)
@Composable
private fun TextContentWithNoDescriptionPreview() {
    // Uses the Medium default and omits the description, so no spacer is drawn.
    TextContent(
        title = "Chrząszczyżewoszczyce"
    )
}
