/*
 * Supplies four preview cases, one for each variant, each with a different mix of present and null
 * optional texts.
 */
package com.melrivo.android.melrivo_design_system.designsystem.components.titledsection.internal

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import com.melrivo.android.melrivo_design_system.designsystem.components.titledsection.TitledSectionVariant

internal class TitledSectionParamsProvider : PreviewParameterProvider<TitledSectionParams> {
    /**
     * Level1 sets every field and Level2 drops the description. Level3 drops subtitle and caption,
     * and Level4 keeps only a caption, so the previews cover each conditional row both shown and
     * hidden.
     */
    override val values: Sequence<TitledSectionParams> = sequenceOf(
        TitledSectionParams(TitledSectionVariant.Level1, "Title 1", "Subtitle 1", "Caption 1", "Description 1"),
        TitledSectionParams(TitledSectionVariant.Level2, "Title 2", "Subtitle 2", "Caption 2", null),
        TitledSectionParams(TitledSectionVariant.Level3, "Title 3", null, null, "Description 3"),
        TitledSectionParams(TitledSectionVariant.Level4, "Title 4", null, "Caption 4", null),
    )
}
