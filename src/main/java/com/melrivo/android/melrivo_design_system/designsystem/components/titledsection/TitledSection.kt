package com.melrivo.android.melrivo_design_system.designsystem.components.titledsection

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Alignment.Companion.CenterHorizontally
import androidx.compose.ui.Alignment.Companion.Start
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter

import com.melrivo.android.melrivo_design_system.designsystem.components.titledsection.internal.BranevanTitledSection
import com.melrivo.android.melrivo_design_system.designsystem.components.titledsection.internal.TitledSectionParams
import com.melrivo.android.melrivo_design_system.designsystem.components.titledsection.internal.TitledSectionParamsProvider
import com.melrivo.android.melrivo_design_system.designsystem.theme.MelrivoTheme

/**
 * A TitledSection is a structured component composed of a primary title alongside optional
 * metadata elements.
 * It creates a consistent, hierarchical display pattern for headings throughout the application.
 *
 * **When to use**
 * - When a section needs a title with optional subtitle, caption, or description
 * - When building organized content hierarchies with labeled headings at different levels
 *
 * **When not to use**
 * - For simple content headers without need for the extended structure
 * - In flows where a section doesn't require optional label elements
 * - In cases where the title stands alone
 *
 * @param modifier The [[Modifier]] to be applied to the [TitledSection].
 * @param title The [String] value of the [TitledSection] title.
 * @param subtitle The subtitle text [String] value to be used by the TitledSection.
 * @param caption The caption text [String] value to be used by the TitledSection.
 * @param description The description text [String] value to be used by the TitledSection.
 * @param horizontalAlignment The horizontal alignment of items within the TitledSection. Default is [Start].
 * @param variant The styling variant to use. Use [TitledSectionVariant.Level1]
 * for primary headings and [TitledSectionVariant.Level2] for secondary headings.
 */
@Composable
fun TitledSection(
    modifier: Modifier = Modifier,
    title: String,
    subtitle: String? = null,
    caption: String? = null,
    description: String? = null,
    horizontalAlignment: Alignment.Horizontal = Start,
    variant: TitledSectionVariant = TitledSectionVariant.Level1,
) {
    // Arguments are passed by name, so their order here may differ from the parameter order
    // without mixing values. Because modifier comes before the required title, callers who skip
    // modifier must pass title by name.
    BranevanTitledSection(
        modifier = modifier,
        variant = variant,
        horizontalAlignment = horizontalAlignment,
        title = title,
        subtitle = subtitle,
        caption = caption,
        description = description,
    )
}

/**
 * Renders one section for each TitledSectionParams the provider yields. Being private, it is only
 * reachable from within this file.
 */
@Preview
@Composable
private fun PreviewTitledSectionWithParams(
    @PreviewParameter(TitledSectionParamsProvider::class)
    params: TitledSectionParams,
) {
    // MelrivoTheme must wrap the content so that MelrivoTheme.spacing and the section's own tokens
    // have theme values.
    MelrivoTheme {
        // The Column aligns its children to Start, while the section centers its own items.
        Column(
            modifier = Modifier.fillMaxWidth().padding(MelrivoTheme.spacing.spacing2),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Start,
        ) {
            // fillMaxWidth gives the section the full width, so CenterHorizontally has room to
            // center the title lines.
            TitledSection(
                modifier = Modifier.fillMaxWidth(),
                title = params.title,
                subtitle = params.subtitle,
                caption = params.caption,
                description = params.description,
                horizontalAlignment = CenterHorizontally,
                variant = params.variant,
            )
        }
    }
}
