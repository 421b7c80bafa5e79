/*
 * Screen for typing a new contact's phone number. It keeps no state of its own apart from a focus
 * requester: each edit, hint tap, back tap and next tap goes straight to the caller's lambdas. The
 * caller also supplies the enabled, error and loading flags, which decide how the field and the
 * next button look and whether the button can be pressed. When the screen first appears, the phone
 * field is given keyboard focus.
 */
package com.lantevex.yassirfinancialservices.screen.addcontact.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString

import com.lantevex.yassirfinancialservices.ui.components.common.GenericBackButton
import com.lantevex.yassirfinancialservices.ui.components.common.GenericTitleWithDescription
import com.lantevex.yassirfinancialservices.ui.config.market.marketConfig
import com.lantevex.yassirfinancialservices.ui.designsystem.R
import com.lantevex.yassirfinancialservices.ui.designsystem.buttons.BrandedButton
import com.lantevex.yassirfinancialservices.ui.designsystem.buttons.MelrivoButtonSize
import com.lantevex.yassirfinancialservices.ui.designsystem.input.PhoneInput
import com.lantevex.yassirfinancialservices.ui.designsystem.theme.MelrivoTheme
import com.lantevex.yassirfinancialservices.ui.designsystem.util.clearFocusOnClick

import kotlinx.coroutines.android.awaitFrame

@Composable
fun AddContactContent(
    nextEnabled: Boolean,
    showProgressIndicator: Boolean,
    error: Boolean,
    hint: AnnotatedString,
    onPhoneChange: (String) -> Unit,
    onHintClick: () -> Unit,
    onBackClick: () -> Unit,
    onNextClick: () -> Unit
) {
    // remember keeps one FocusRequester across recompositions, so the instance attached to the
    // field below stays the one that the effect asks for focus.
    val focusRequester = remember { FocusRequester() }

    // Focus the phone input once the first frame has been drawn
    LaunchedEffect(focusRequester) {
        // Requesting focus before the requester is attached to a composed node throws in Compose,
        // so waiting one frame lets PhoneInput's focusRequester modifier attach first. Because the
        // key never changes, the effect runs once each time the screen enters composition.
        awaitFrame()
        focusRequester.requestFocus()
    }

    Column(
        modifier = Modifier
            .padding(horizontal = MelrivoTheme.spacing.l)
            .clearFocusOnClick(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        GenericBackButton(
            onClick = onBackClick,
            modifier = Modifier
                .statusBarsPadding()
                .padding(vertical = MelrivoTheme.spacing.m)
                .align(Alignment.Start)
        )

        GenericTitleWithDescription(
            title = stringResource(R.string.p2p_new_contact_title),
            content = stringResource(R.string.p2p_new_contact_content)
        )

        Spacer(modifier = Modifier.height(MelrivoTheme.spacing.xl))

        PhoneInput(
            regionCode = marketConfig().regionCode,
            modifier = Modifier
                .focusRequester(focusRequester)
                .fillMaxWidth(),
            hasError = error,
            onPhoneNumberChange = onPhoneChange,
            onHintClick = onHintClick,
            hint = hint
        )

        // The weighted spacer takes all the height the column has left, which pushes the button
        // down to the bottom edge.
        Spacer(modifier = Modifier.weight(1f))

        // imePadding raises the button above the on-screen keyboard, so it stays reachable while
        // the phone field has focus.
        BrandedButton(
            modifier = Modifier
                .align(Alignment.End)
                .navigationBarsPadding()
                .imePadding()
                .padding(vertical = MelrivoTheme.spacing.m),
            onClick = onNextClick,
            iconResId = R.drawable.system_arrow_right,
            size = MelrivoButtonSize.ExtraLarge,
            enabled = nextEnabled && !error,
            loading = showProgressIndicator,
            contentDescription = stringResource(R.string.content_description_system_arrow_right)
        )
    }
}
