package com.melrivo.android.melrivo_design_system.designsystem.components.tags.internal

/**
 * Design token padding values for standard tags.
 *
 * These values are internal design decisions and not exposed publicly.
 */
internal object StandardTagPaddingTokens {
    /** Small size paddings: vertical=2.dp, horizontal=6.dp, content=4.dp */
    val small =
        StandardTagPaddings(
            vertical = standard_0_25_spacing,
            horizontal = standard_0_75_spacing,
            content = standard_0_5_spacing,
        )

    /** Medium size paddings: vertical=4.dp, horizontal=8.dp, content=4.dp */
    val medium =
        StandardTagPaddings(
            vertical = standard_0_5_spacing,
            horizontal = standard_1_spacing,
            content = standard_0_5_spacing,
        )

    /** Large size paddings: vertical=4.dp, horizontal=12.dp, content=8.dp */
    val large =
        StandardTagPaddings(
            vertical = standard_0_5_spacing,
            horizontal = standard_1_5_spacing,
            content = standard_1_spacing,
        )

    /** ExtraLarge size paddings: vertical=8.dp, horizontal=16.dp, content=8.dp */
    val extraLarge =
        StandardTagPaddings(
            vertical = standard_1_spacing,
            horizontal = standard_2_spacing,
            content = standard_1_spacing,
        )
}
