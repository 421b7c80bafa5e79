package com.lantevex.yassirfinancialservices.ui.designsystem.buttons.internal.tokens

import com.lantevex.yassirfinancialservices.ui.designsystem.colors.MelrivoColorSchemeKey

/**
 * Color key mappings for each button style, expressed as [MelrivoColorSchemeKey] entries.
 */
object ButtonColorTokens {

    // ─── Primary ────────────────────────────────────────────────────────────
    val primary = ButtonStateColors(
        default = ButtonColorKeys(
            titleColorKey = MelrivoColorSchemeKey.LabelNeutralInverted,
            iconColorKey = MelrivoColorSchemeKey.LabelNeutralInverted,
            backgroundColorKey = MelrivoColorSchemeKey.SurfaceNeutralHigh,
        ),
        pressed = ButtonColorKeys(
            titleColorKey = MelrivoColorSchemeKey.LabelNeutralInverted,
            iconColorKey = MelrivoColorSchemeKey.LabelNeutralInverted,
            backgroundColorKey = MelrivoColorSchemeKey.SurfaceNeutralHighAlternative,
        ),
        disabled = ButtonColorKeys(
            titleColorKey = MelrivoColorSchemeKey.LabelNeutralDisabled,
            iconColorKey = MelrivoColorSchemeKey.LabelNeutralDisabled,
            backgroundColorKey = MelrivoColorSchemeKey.SurfaceNeutralAlternative,
        ),
    )

    // ─── Secondary ──────────────────────────────────────────────────────────
    val secondary = ButtonStateColors(
        default = ButtonColorKeys(
            titleColorKey = MelrivoColorSchemeKey.LabelPrimary,
            iconColorKey = MelrivoColorSchemeKey.LabelSecondary,
            backgroundColorKey = MelrivoColorSchemeKey.SurfaceNeutralDefault,
            outlineColorKey = MelrivoColorSchemeKey.OutlineDefault,
        ),
        pressed = ButtonColorKeys(
            titleColorKey = MelrivoColorSchemeKey.LabelPrimary,
            iconColorKey = MelrivoColorSchemeKey.LabelSecondary,
            backgroundColorKey = MelrivoColorSchemeKey.SurfaceNeutralTertiary,
            outlineColorKey = MelrivoColorSchemeKey.OutlineDefault,
        ),
        disabled = ButtonColorKeys(
            titleColorKey = MelrivoColorSchemeKey.LabelNeutralDisabled,
            iconColorKey = MelrivoColorSchemeKey.LabelNeutralDisabled,
            backgroundColorKey = MelrivoColorSchemeKey.SurfaceNeutralAlternative,
            outlineColorKey = MelrivoColorSchemeKey.OutlineDefault,
        ),
    )

    // ─── Textual ────────────────────────────────────────────────────────────
    val textual = ButtonStateColors(
        default = ButtonColorKeys(
            titleColorKey = MelrivoColorSchemeKey.LabelNeutralDefault,
            iconColorKey = MelrivoColorSchemeKey.LabelNeutralDefault,
            backgroundColorKey = MelrivoColorSchemeKey.SurfaceNeutralDefault,
        ),
        pressed = ButtonColorKeys(
            titleColorKey = MelrivoColorSchemeKey.LabelNeutralDefault,
            iconColorKey = MelrivoColorSchemeKey.LabelNeutralDefault,
            backgroundColorKey = MelrivoColorSchemeKey.SurfaceNeutralTertiary,
        ),
        disabled = ButtonColorKeys(
            titleColorKey = MelrivoColorSchemeKey.LabelNeutralDisabled,
            iconColorKey = MelrivoColorSchemeKey.LabelNeutralDisabled,
            backgroundColorKey = MelrivoColorSchemeKey.SurfaceNeutralAlternative,
        ),
    )

    // ─── Branded ────────────────────────────────────────────────────────────
    val branded = ButtonStateColors(
        default = ButtonColorKeys(
            titleColorKey = MelrivoColorSchemeKey.LabelNeutralInverted,
            iconColorKey = MelrivoColorSchemeKey.LabelNeutralInverted,
            backgroundColorKey = MelrivoColorSchemeKey.SurfacePrimaryDefault,
        ),
        pressed = ButtonColorKeys(
            titleColorKey = MelrivoColorSchemeKey.LabelNeutralInverted,
            iconColorKey = MelrivoColorSchemeKey.LabelNeutralInverted,
            backgroundColorKey = MelrivoColorSchemeKey.SurfacePrimaryAlternative,
        ),
        disabled = ButtonColorKeys(
            titleColorKey = MelrivoColorSchemeKey.LabelNeutralDisabled,
            iconColorKey = MelrivoColorSchemeKey.LabelNeutralDisabled,
            backgroundColorKey = MelrivoColorSchemeKey.SurfaceNeutralAlternative,
        ),
    )
}
