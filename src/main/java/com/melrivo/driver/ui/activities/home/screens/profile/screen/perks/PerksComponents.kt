/*
 * Provides two perks screen states built on GeneralErrorSection, each with the exclamation-mark
 * illustration and its own title, description and button strings. A button click becomes a
 * PerksScreenClickEvent that is passed to the caller's onEvent, and the caller decides how to
 * react.
 */
package com.melrivo.driver.ui.activities.home.screens.profile.screen.perks

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

import com.melrivo.driver.R
import com.melrivo.driver.data.enums.PerksScreenClickEvent
import com.melrivo.driver.ui.activities.commonui.GeneralErrorSection

import branevan.illustrations.GeneralIllustrations

/**
 * Empty state whose button sends PerksScreenClickEvent.Back to onEvent.
 */
@Composable
fun EmptyPerksSection(onEvent: (PerksScreenClickEvent) -> Unit) {
    GeneralErrorSection(
        iconRes = GeneralIllustrations.exclamationMark,
        titleRes = R.string.driver_perks_no_benefits_title,
        descriptionRes = R.string.driver_perks_no_benefits_description,
        btnRes = R.string.driver_perks_go_back_CTA,
        onClick = { onEvent(PerksScreenClickEvent.Back) }
    )
}

/**
 * Error state whose button sends TryAgain, so any retry must happen in the caller's handler.
 */
@Composable
fun ErrorPerksSection(onEvent: (PerksScreenClickEvent) -> Unit) {
    GeneralErrorSection(
        iconRes = GeneralIllustrations.exclamationMark,
        titleRes = R.string.driver_perks_something_went_wrong_title,
        descriptionRes = R.string.driver_perks_something_went_wrong_description,
        btnRes = R.string.driver_perks_try_again_CTA,
        onClick = { onEvent(PerksScreenClickEvent.TryAgain) }
    )
}

/**
 * Previews pass an empty lambda, so the button does nothing there.
 */
@Preview
@Composable
private fun EmptyPerksSectionPreview() {
    EmptyPerksSection {}
}

@Preview
@Composable
private fun ErrorPerksSectionPreview() {
    ErrorPerksSection {}
}
