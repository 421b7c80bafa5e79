/*
 * Shows a privacy policy PDF loaded from the remote location given in privacyPolicy, under a
 * heading. The reader state decides what appears between the heading and the document. A load
 * error shows the generic error screen, whose retry is left to the caller's onRetry. Otherwise a
 * progress screen shows until the document is loaded.
 */
package com.lantevex.yassirfinancialservices.screen.privacypolicy.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import com.rizzi.bouquet.ResourceType
import com.rizzi.bouquet.VerticalPDFReader
import com.rizzi.bouquet.rememberVerticalPdfReaderState
import com.lantevex.yassirfinancialservices.ui.components.error.GeneralErrorScreen
import com.lantevex.yassirfinancialservices.ui.components.progress.ProgressScreen
import com.lantevex.yassirfinancialservices.ui.designsystem.R
import com.lantevex.yassirfinancialservices.ui.designsystem.model.error.model.GeneralError
import com.lantevex.yassirfinancialservices.ui.designsystem.theme.MelrivoTheme

@Composable
fun PrivacyPolicyContent(modifier: Modifier = Modifier, privacyPolicy: String, onRetry: () -> Unit) {
    // The state is remembered across recompositions, so each pass reads the same loading progress;
    // zoom is turned on for the reader.
    val state = rememberVerticalPdfReaderState(
        resource = ResourceType.Remote(privacyPolicy),
        isZoomEnable = true
    )
    Column(modifier = modifier) {
        Text(text = stringResource(id = R.string.onboarding_privacy_policy_title),
            modifier = Modifier.padding(top = MelrivoTheme.spacing.m),
            color = MelrivoTheme.colors.labelNeutralDefault,
            textAlign = TextAlign.Start,
            style = MelrivoTheme.typography.heading4
        )
        // Error is checked first, so a failed load shows the error screen even though isLoaded is
        // also false then.
        if (state.error != null) {
            GeneralErrorScreen(onRetry = onRetry, error = GeneralError.Generic)
        } else if (!state.isLoaded) {
            ProgressScreen()
        }
        // Composed in every case, below any error or progress screen, and takes the full remaining
        // size.
        VerticalPDFReader(
            state = state,
            modifier = Modifier
                .fillMaxSize()
        )
    }
}
