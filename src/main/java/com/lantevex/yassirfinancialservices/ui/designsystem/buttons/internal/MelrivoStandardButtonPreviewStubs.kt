/*
 * Declares private preview entry points for the standard button variants, named like the public
 * previews in this package. Each one carries a plain @Preview and only binds a local click lambda
 * that returns Unit and does nothing. None of them calls a composable, so each renders an empty
 * preview surface.
 */
package com.lantevex.yassirfinancialservices.ui.designsystem.buttons.internal

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

// Each preview wires the button to a click handler that does nothing.

@Preview
@Composable
private fun BrandedLargeBothIconsDisabledLtrPreview() {
    // The explicit function type keeps the lambda typed as () -> Unit, the same type as the
    // button's onClick parameter.
    val onClick: () -> Unit = {}
}

@Preview
@Composable
private fun BrandedLargeBothIconsDisabledRtlPreview() {
    val onClick: () -> Unit = {}
}

@Preview
@Composable
private fun BrandedLargeBothIconsEnabledLtrPreview() {
    val onClick: () -> Unit = {}
}

@Preview
@Composable
private fun BrandedLargeBothIconsEnabledRtlPreview() {
    val onClick: () -> Unit = {}
}

@Preview
@Composable
private fun BrandedLargeNoIconsEnabledLtrPreview() {
    val onClick: () -> Unit = {}
}

@Preview
@Composable
private fun BrandedLargeNoIconsEnabledRtlPreview() {
    val onClick: () -> Unit = {}
}

/**
 * The Primary stubs follow from here, in the same alphabetical order of name as the Branded ones
 * above.
 */
@Preview
@Composable
private fun PrimaryDefaultBothIconsDisabledLtrPreview() {
    val onClick: () -> Unit = {}
}

@Preview
@Composable
private fun PrimaryDefaultBothIconsEnabledLtrPreview() {
    val onClick: () -> Unit = {}
}

@Preview
@Composable
private fun PrimaryDefaultEndIconDisabledLtrPreview() {
    val onClick: () -> Unit = {}
}

@Preview
@Composable
private fun PrimaryDefaultEndIconEnabledLtrPreview() {
    val onClick: () -> Unit = {}
}

@Preview
@Composable
private fun PrimaryDefaultNoIconsDisabledLtrPreview() {
    val onClick: () -> Unit = {}
}

@Preview
@Composable
private fun PrimaryDefaultNoIconsEnabledLtrPreview() {
    val onClick: () -> Unit = {}
}

@Preview
@Composable
private fun PrimaryDefaultStartIconDisabledLtrPreview() {
    val onClick: () -> Unit = {}
}

@Preview
@Composable
private fun PrimaryDefaultStartIconEnabledLtrPreview() {
    val onClick: () -> Unit = {}
}

@Preview
@Composable
private fun PrimaryLargeBothIconsDisabledLtrPreview() {
    val onClick: () -> Unit = {}
}

@Preview
@Composable
private fun PrimaryLargeBothIconsDisabledRtlPreview() {
    val onClick: () -> Unit = {}
}

@Preview
@Composable
private fun PrimaryLargeBothIconsEnabledLtrPreview() {
    val onClick: () -> Unit = {}
}

@Preview
@Composable
private fun PrimaryLargeBothIconsEnabledRtlPreview() {
    val onClick: () -> Unit = {}
}

@Preview
@Composable
private fun PrimaryLargeEndIconDisabledLtrPreview() {
    val onClick: () -> Unit = {}
}

@Preview
@Composable
private fun PrimaryLargeEndIconDisabledRtlPreview() {
    val onClick: () -> Unit = {}
}

@Preview
@Composable
private fun PrimaryLargeEndIconEnabledLtrPreview() {
    val onClick: () -> Unit = {}
}

@Preview
@Composable
private fun PrimaryLargeEndIconEnabledRtlPreview() {
    val onClick: () -> Unit = {}
}

@Preview
@Composable
private fun PrimaryLargeNoIconsDisabledLtrPreview() {
    val onClick: () -> Unit = {}
}

/**
 * This last stub keeps the same pattern. A change to that pattern must be repeated in each
 * function, since they share no helper.
 */
@Preview
@Composable
private fun PrimaryLargeNoIconsDisabledRtlPreview() {
    val onClick: () -> Unit = {}
}
