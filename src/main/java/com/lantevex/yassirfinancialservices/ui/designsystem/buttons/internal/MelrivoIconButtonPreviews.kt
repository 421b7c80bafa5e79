/*
 * Previews the four text-and-icon button variants (branded, primary, secondary and textual) at
 * three sizes, enabled and disabled, for twenty-four previews in all. The icon-only previews pick
 * family and size together through a single style token; here the composable being called chooses
 * the family and a ButtonSize value chooses the size. Every preview uses the label "Continue", the
 * same Add icon in both leading and trailing slots, and a no-op click handler. As a result, the
 * pictures differ only in family, size and enabled flag. The functions are private, so only this
 * file and the preview tooling can reach them.
 */
package com.lantevex.yassirfinancialservices.ui.designsystem.buttons.internal

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

/**
 * The previews are grouped by family in alphabetical order, then by size as Default, Large, Small.
 * Within each pair the disabled preview comes before the enabled one.
 */
@Preview
@Composable
private fun BrandedDefaultDisabledPreview() {
    // Both icon slots are filled, so each preview shows the leading icon, the label and the
    // trailing icon together in one layout.
    MelrivoBrandedButton(
        text = "Continue",
        leadingIcon = Icons.Filled.Add,
        trailingIcon = Icons.Filled.Add,
        size = ButtonSize.Default,
        enabled = false,
        onClick = {},
    )
}

@Preview
@Composable
private fun BrandedDefaultEnabledPreview() {
    // This preview differs from the one above only in enabled, which isolates the colour change
    // between disabled and enabled at the Default size.
    MelrivoBrandedButton(
        text = "Continue",
        leadingIcon = Icons.Filled.Add,
        trailingIcon = Icons.Filled.Add,
        size = ButtonSize.Default,
        enabled = true,
        onClick = {},
    )
}

/**
 * ButtonSize.Large is passed as a separate parameter, not through a style object, so the family
 * composable alone decides how this size is laid out.
 */
@Preview
@Composable
private fun BrandedLargeDisabledPreview() {
    MelrivoBrandedButton(
        text = "Continue",
        leadingIcon = Icons.Filled.Add,
        trailingIcon = Icons.Filled.Add,
        size = ButtonSize.Large,
        enabled = false,
        onClick = {},
    )
}

@Preview
@Composable
private fun BrandedLargeEnabledPreview() {
    MelrivoBrandedButton(
        text = "Continue",
        leadingIcon = Icons.Filled.Add,
        trailingIcon = Icons.Filled.Add,
        size = ButtonSize.Large,
        enabled = true,
        onClick = {},
    )
}

/**
 * The Small pair closes the branded group; these previews are the first place to check that the
 * label and both icons still fit at the smallest size.
 */
@Preview
@Composable
private fun BrandedSmallDisabledPreview() {
    MelrivoBrandedButton(
        text = "Continue",
        leadingIcon = Icons.Filled.Add,
        trailingIcon = Icons.Filled.Add,
        size = ButtonSize.Small,
        enabled = false,
        onClick = {},
    )
}

@Preview
@Composable
private fun BrandedSmallEnabledPreview() {
    MelrivoBrandedButton(
        text = "Continue",
        leadingIcon = Icons.Filled.Add,
        trailingIcon = Icons.Filled.Add,
        size = ButtonSize.Small,
        enabled = true,
        onClick = {},
    )
}

/**
 * The Primary block repeats the same six size and enabled combinations through
 * MelrivoPrimaryButton, so its previews line up one-to-one with the branded ones.
 */
@Preview
@Composable
private fun PrimaryDefaultDisabledPreview() {
    MelrivoPrimaryButton(
        text = "Continue",
        leadingIcon = Icons.Filled.Add,
        trailingIcon = Icons.Filled.Add,
        size = ButtonSize.Default,
        enabled = false,
        onClick = {},
    )
}

@Preview
@Composable
private fun PrimaryDefaultEnabledPreview() {
    MelrivoPrimaryButton(
        text = "Continue",
        leadingIcon = Icons.Filled.Add,
        trailingIcon = Icons.Filled.Add,
        size = ButtonSize.Default,
        enabled = true,
        onClick = {},
    )
}

@Preview
@Composable
private fun PrimaryLargeDisabledPreview() {
    MelrivoPrimaryButton(
        text = "Continue",
        leadingIcon = Icons.Filled.Add,
        trailingIcon = Icons.Filled.Add,
        size = ButtonSize.Large,
        enabled = false,
        onClick = {},
    )
}

@Preview
@Composable
private fun PrimaryLargeEnabledPreview() {
    MelrivoPrimaryButton(
        text = "Continue",
        leadingIcon = Icons.Filled.Add,
        trailingIcon = Icons.Filled.Add,
        size = ButtonSize.Large,
        enabled = true,
        onClick = {},
    )
}

@Preview
@Composable
private fun PrimarySmallDisabledPreview() {
    MelrivoPrimaryButton(
        text = "Continue",
        leadingIcon = Icons.Filled.Add,
        trailingIcon = Icons.Filled.Add,
        size = ButtonSize.Small,
        enabled = false,
        onClick = {},
    )
}

@Preview
@Composable
private fun PrimarySmallEnabledPreview() {
    MelrivoPrimaryButton(
        text = "Continue",
        leadingIcon = Icons.Filled.Add,
        trailingIcon = Icons.Filled.Add,
        size = ButtonSize.Small,
        enabled = true,
        onClick = {},
    )
}

/**
 * The Secondary block uses the same label, icons and ordering, which keeps its pictures directly
 * comparable with the primary previews above.
 */
@Preview
@Composable
private fun SecondaryDefaultDisabledPreview() {
    MelrivoSecondaryButton(
        text = "Continue",
        leadingIcon = Icons.Filled.Add,
        trailingIcon = Icons.Filled.Add,
        size = ButtonSize.Default,
        enabled = false,
        onClick = {},
    )
}

@Preview
@Composable
private fun SecondaryDefaultEnabledPreview() {
    MelrivoSecondaryButton(
        text = "Continue",
        leadingIcon = Icons.Filled.Add,
        trailingIcon = Icons.Filled.Add,
        size = ButtonSize.Default,
        enabled = true,
        onClick = {},
    )
}

@Preview
@Composable
private fun SecondaryLargeDisabledPreview() {
    MelrivoSecondaryButton(
        text = "Continue",
        leadingIcon = Icons.Filled.Add,
        trailingIcon = Icons.Filled.Add,
        size = ButtonSize.Large,
        enabled = false,
        onClick = {},
    )
}

@Preview
@Composable
private fun SecondaryLargeEnabledPreview() {
    MelrivoSecondaryButton(
        text = "Continue",
        leadingIcon = Icons.Filled.Add,
        trailingIcon = Icons.Filled.Add,
        size = ButtonSize.Large,
        enabled = true,
        onClick = {},
    )
}

@Preview
@Composable
private fun SecondarySmallDisabledPreview() {
    MelrivoSecondaryButton(
        text = "Continue",
        leadingIcon = Icons.Filled.Add,
        trailingIcon = Icons.Filled.Add,
        size = ButtonSize.Small,
        enabled = false,
        onClick = {},
    )
}

@Preview
@Composable
private fun SecondarySmallEnabledPreview() {
    MelrivoSecondaryButton(
        text = "Continue",
        leadingIcon = Icons.Filled.Add,
        trailingIcon = Icons.Filled.Add,
        size = ButtonSize.Small,
        enabled = true,
        onClick = {},
    )
}

/**
 * The Textual block is last. Like the other families, it passes every argument explicitly, so no
 * default parameter of MelrivoTextualButton is exercised here.
 */
@Preview
@Composable
private fun TextualDefaultDisabledPreview() {
    MelrivoTextualButton(
        text = "Continue",
        leadingIcon = Icons.Filled.Add,
        trailingIcon = Icons.Filled.Add,
        size = ButtonSize.Default,
        enabled = false,
        onClick = {},
    )
}

@Preview
@Composable
private fun TextualDefaultEnabledPreview() {
    MelrivoTextualButton(
        text = "Continue",
        leadingIcon = Icons.Filled.Add,
        trailingIcon = Icons.Filled.Add,
        size = ButtonSize.Default,
        enabled = true,
        onClick = {},
    )
}

@Preview
@Composable
private fun TextualLargeDisabledPreview() {
    MelrivoTextualButton(
        text = "Continue",
        leadingIcon = Icons.Filled.Add,
        trailingIcon = Icons.Filled.Add,
        size = ButtonSize.Large,
        enabled = false,
        onClick = {},
    )
}

@Preview
@Composable
private fun TextualLargeEnabledPreview() {
    MelrivoTextualButton(
        text = "Continue",
        leadingIcon = Icons.Filled.Add,
        trailingIcon = Icons.Filled.Add,
        size = ButtonSize.Large,
        enabled = true,
        onClick = {},
    )
}

@Preview
@Composable
private fun TextualSmallDisabledPreview() {
    MelrivoTextualButton(
        text = "Continue",
        leadingIcon = Icons.Filled.Add,
        trailingIcon = Icons.Filled.Add,
        size = ButtonSize.Small,
        enabled = false,
        onClick = {},
    )
}

/**
 * This is the final preview. Adding a value to ButtonSize or a new family composable needs a
 * matching disabled and enabled pair here for it to appear in the preview pane.
 */
@Preview
@Composable
private fun TextualSmallEnabledPreview() {
    MelrivoTextualButton(
        text = "Continue",
        leadingIcon = Icons.Filled.Add,
        trailingIcon = Icons.Filled.Add,
        size = ButtonSize.Small,
        enabled = true,
        onClick = {},
    )
}
