/*
 * Renders a semantic tag by turning a TagStyle and a MelrivoTagSize into a style object through
 * StandardTagStyleTokens.getStyleBySize, then passing that object and the caller's options to
 * BranevanStandardTag. The functions keep no state and share none, so they can be called in any
 * order and any number of times. All are internal, so only code in this module can call them
 * directly.
 */
package com.melrivo.android.melrivo_design_system.designsystem.components.tags

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.melrivo.android.melrivo_design_system.designsystem.components.tags.internal.BranevanStandardTag
import com.melrivo.android.melrivo_design_system.designsystem.components.tags.internal.StandardTagStyleTokens
import com.melrivo.android.melrivo_design_system.designsystem.components.tags.internal.TagStyle

/**
 * Each of these seven wrappers passes a different TagStyle to getStyleBySize and forwards every
 * other parameter unchanged. A new tag parameter therefore has to be added to all seven and to
 * BranevanStandardTag.
 */
@Composable
internal fun NeutralTag(
    modifier: Modifier = Modifier,
    text: String? = null,
    isElevated: Boolean = false,
    isAlternativeStyle: Boolean = false,
    startIconResId: Int? = null,
    size: MelrivoTagSize = MelrivoTagSize.Medium,
) {
    // The style comes from the pair (TagStyle.Neutral, size). If no size is given, it resolves
    // with MelrivoTagSize.Medium.
    BranevanStandardTag(
        modifier = modifier,
        style = StandardTagStyleTokens.getStyleBySize(TagStyle.Neutral, size = size),
        isElevated = isElevated,
        isAlternativeStyle = isAlternativeStyle,
        text = text,
        startIconResId = startIconResId,
    )
}

/**
 * Has the same parameters and defaults as NeutralTag and differs only in the TagStyle constant, so
 * a PositiveTag with no size given uses the style for the pair (Positive, Medium).
 */
@Composable
internal fun PositiveTag(
    modifier: Modifier = Modifier,
    text: String? = null,
    isElevated: Boolean = false,
    isAlternativeStyle: Boolean = false,
    startIconResId: Int? = null,
    size: MelrivoTagSize = MelrivoTagSize.Medium,
) {
    // The style object is looked up each time this body runs, since nothing here remembers it.
    BranevanStandardTag(
        modifier = modifier,
        style = StandardTagStyleTokens.getStyleBySize(TagStyle.Positive, size = size),
        isElevated = isElevated,
        isAlternativeStyle = isAlternativeStyle,
        text = text,
        startIconResId = startIconResId,
    )
}

/**
 * If both text and startIconResId are omitted, both stay null; how such a tag is drawn is decided
 * by BranevanStandardTag, not here.
 */
@Composable
internal fun NegativeTag(
    modifier: Modifier = Modifier,
    text: String? = null,
    isElevated: Boolean = false,
    isAlternativeStyle: Boolean = false,
    startIconResId: Int? = null,
    size: MelrivoTagSize = MelrivoTagSize.Medium,
) {
    // isElevated and isAlternativeStyle take no part in the token lookup; they reach
    // BranevanStandardTag as separate flags, so the style object depends only on the TagStyle and
    // the size.
    BranevanStandardTag(
        modifier = modifier,
        style = StandardTagStyleTokens.getStyleBySize(TagStyle.Negative, size = size),
        isElevated = isElevated,
        isAlternativeStyle = isAlternativeStyle,
        text = text,
        startIconResId = startIconResId,
    )
}

@Composable
internal fun WarningTag(
    modifier: Modifier = Modifier,
    text: String? = null,
    isElevated: Boolean = false,
    isAlternativeStyle: Boolean = false,
    startIconResId: Int? = null,
    size: MelrivoTagSize = MelrivoTagSize.Medium,
) {
    // Passing size = MelrivoTagSize.Medium gives the same style as leaving size out, because
    // Medium is the default.
    BranevanStandardTag(
        modifier = modifier,
        style = StandardTagStyleTokens.getStyleBySize(TagStyle.Warning, size = size),
        isElevated = isElevated,
        isAlternativeStyle = isAlternativeStyle,
        text = text,
        startIconResId = startIconResId,
    )
}

@Composable
internal fun InformativeTag(
    modifier: Modifier = Modifier,
    text: String? = null,
    isElevated: Boolean = false,
    isAlternativeStyle: Boolean = false,
    startIconResId: Int? = null,
    size: MelrivoTagSize = MelrivoTagSize.Medium,
) {
    // This wrapper adds no modifier of its own; the caller's modifier is forwarded as received.
    BranevanStandardTag(
        modifier = modifier,
        style = StandardTagStyleTokens.getStyleBySize(TagStyle.Informative, size = size),
        isElevated = isElevated,
        isAlternativeStyle = isAlternativeStyle,
        text = text,
        startIconResId = startIconResId,
    )
}

@Composable
internal fun PrimaryTag(
    modifier: Modifier = Modifier,
    text: String? = null,
    isElevated: Boolean = false,
    isAlternativeStyle: Boolean = false,
    startIconResId: Int? = null,
    size: MelrivoTagSize = MelrivoTagSize.Medium,
) {
    // Unlike the first five wrappers, this one passes text before style. Because every argument is
    // named, the order does not change what BranevanStandardTag receives.
    BranevanStandardTag(
        modifier = modifier,
        text = text,
        style = StandardTagStyleTokens.getStyleBySize(TagStyle.Primary, size = size),
        isElevated = isElevated,
        isAlternativeStyle = isAlternativeStyle,
        startIconResId = startIconResId,
    )
}

@Composable
internal fun SecondaryTag(
    modifier: Modifier = Modifier,
    text: String? = null,
    isElevated: Boolean = false,
    isAlternativeStyle: Boolean = false,
    startIconResId: Int? = null,
    size: MelrivoTagSize = MelrivoTagSize.Medium,
) {
    // Like PrimaryTag, this wrapper passes text before style, and the named arguments make that
    // order irrelevant.
    BranevanStandardTag(
        modifier = modifier,
        text = text,
        style = StandardTagStyleTokens.getStyleBySize(TagStyle.Secondary, size = size),
        isElevated = isElevated,
        isAlternativeStyle = isAlternativeStyle,
        startIconResId = startIconResId,
    )
}
