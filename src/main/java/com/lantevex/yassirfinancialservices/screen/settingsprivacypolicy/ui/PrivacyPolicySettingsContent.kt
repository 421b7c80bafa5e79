/*
 * Shows a privacy policy screen with a back button, a heading and a zoomable vertical PDF viewer
 * that loads the document from the privacyPolicy string as a remote resource. The remembered
 * reader state decides what appears above the viewer: an error screen with retry if loading fails,
 * or a progress screen until the document is loaded. The viewer itself is composed in every case.
 */
package com.lantevex.yassirfinancialservices.screen.settingsprivacypolicy.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import com.rizzi.bouquet.ResourceType
import com.rizzi.bouquet.VerticalPDFReader
import com.rizzi.bouquet.rememberVerticalPdfReaderState
import com.lantevex.yassirfinancialservices.ui.components.common.GenericBackButton
import com.lantevex.yassirfinancialservices.ui.components.error.GeneralErrorScreen
import com.lantevex.yassirfinancialservices.ui.components.progress.ProgressScreen
import com.lantevex.yassirfinancialservices.ui.designsystem.R
import com.lantevex.yassirfinancialservices.ui.designsystem.model.error.model.GeneralError
import com.lantevex.yassirfinancialservices.ui.designsystem.theme.MelrivoTheme

@Composable
fun PrivacyPolicySettingsContent(onBackClick: () -> Unit, privacyPolicy: String, onRetry: () -> Unit) {
    // The remembered state survives recomposition, and its error and isLoaded fields drive the
    // when branches below.
    val state =
        rememberVerticalPdfReaderState(
            resource = ResourceType.Remote(privacyPolicy),
            isZoomEnable = true,
        )

    // The horizontal padding comes first and the system bar insets come after fillMaxSize, so the
    // content stays clear of the status and navigation bars.
    Column(
        modifier = Modifier.padding(horizontal = MelrivoTheme.spacing.l).fillMaxSize().systemBarsPadding(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        GenericBackButton(onBackClick, modifier = Modifier.padding(vertical = MelrivoTheme.spacing.m))
        Column(
            modifier = Modifier.padding(bottom = MelrivoTheme.spacing.l),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Text(
                text = stringResource(R.string.onboarding_privacy_policy_title),
                color = MelrivoTheme.colors.labelNeutralDefault,
                textAlign = TextAlign.Start,
                style = MelrivoTheme.typography.heading4,
            )
            // Visionneuse PDF

            when {
                // The error is checked first, so a failed load shows the error screen even though
                // isLoaded is still false; retrying is left to the caller's onRetry.
                state.error != null -> GeneralErrorScreen(onRetry, GeneralError.Generic)

                // Once the document loads without error, neither branch matches and only the
                // viewer remains.
                !state.isLoaded -> ProgressScreen()
            }
            // The viewer sits after the when rather than inside it, so it is composed even while
            // the error or progress screen shows.
            VerticalPDFReader(
                state = state,
                modifier = Modifier.fillMaxSize(),
            )
        }
    }
}

@Preview
@Composable
private fun TermsAndConditionsSettingsContentPreview() {
    PrivacyPolicySettingsContent(onBackClick = {}, privacyPolicy = "Privacy Policy", onRetry = {})
}
