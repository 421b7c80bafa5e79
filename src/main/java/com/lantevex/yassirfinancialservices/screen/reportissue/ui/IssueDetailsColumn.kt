/*
 * Renders the report-issue form as one column with an email field, a description field and a
 * submit button. The caller owns the form's logic. Every edit and focus change goes out through
 * the callbacks, and only the description text and whether submitting is allowed come back in. The
 * two private sections emit their label, spacer and input with no layout of their own, so they
 * stack only because they are called inside the outer Column.
 */
package com.lantevex.yassirfinancialservices.screen.reportissue.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.lantevex.yassirfinancialservices.ui.designsystem.R
import com.lantevex.yassirfinancialservices.ui.designsystem.buttons.BrandedButton
import com.lantevex.yassirfinancialservices.ui.designsystem.buttons.MelrivoButtonSize
import com.lantevex.yassirfinancialservices.ui.designsystem.input.EmailInput
import com.lantevex.yassirfinancialservices.ui.designsystem.input.GenericInput
import com.lantevex.yassirfinancialservices.ui.designsystem.input.email.EmailInputValue
import com.lantevex.yassirfinancialservices.ui.designsystem.theme.MelrivoTheme

/**
 * Does no validation itself: the button's enabled state comes only from isSubmitReportEnabled, so
 * the caller must work it out from the values it receives through the change callbacks.
 */
@Composable
fun IssueDetailsColumn(
    modifier: Modifier,
    description: String,
    isSubmitReportEnabled: Boolean,
    onEmailValueChange: (EmailInputValue) -> Unit,
    onDescriptionValueChange: (String) -> Unit,
    onEmailFocusChanged: (FocusState) -> Unit,
    onDescriptionFocusChanged: (FocusState) -> Unit,
    onSubmitReportClick: () -> Unit
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        EmailSection(
            onEmailFocusChange = onEmailFocusChanged,
            onEmailValueChange = onEmailValueChange
        )
        // This spacer separates the two sections, because neither section adds space around
        // itself.
        Spacer(modifier = Modifier.height(MelrivoTheme.spacing.s))
        DescriptionSection(
            description = description,
            onDescriptionValueChange = onDescriptionValueChange,
            onDescriptionFocusChanged = onDescriptionFocusChanged
        )
        // The xl top padding, not a Spacer, separates the button from the description field, and
        // fillMaxWidth makes the button as wide as the column.
        BrandedButton(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = MelrivoTheme.spacing.xl),
            onClick = onSubmitReportClick,
            text = stringResource(id = R.string.report_issue_submit_button_title),
            enabled = isSubmitReportEnabled,
            size = MelrivoButtonSize.Large
        )
    }
}

/**
 * No email value is passed in, unlike the description, so the caller only observes EmailInputValue
 * changes and cannot set the field's content from here.
 */
@Composable
private fun EmailSection(
    onEmailFocusChange: (state: FocusState) -> Unit,
    onEmailValueChange: (emailValue: EmailInputValue) -> Unit
) {
    Text(
        text = stringResource(id = R.string.report_issue_email),
        color = MelrivoTheme.colors.labelNeutralDefault,
        style = MelrivoTheme.typography.bodyLargeBold,
    )
    Spacer(Modifier.height(MelrivoTheme.spacing.xs))
    // Focus is reported through the onFocusChanged modifier, so each FocusState change of this
    // input reaches onEmailFocusChange.
    EmailInput(
        modifier = Modifier.onFocusChanged { onEmailFocusChange(it) },
        onValueChange = onEmailValueChange,
        hint = stringResource(id = R.string.report_issue_email_hint)
    )
}

@Composable
private fun DescriptionSection(
    description: String,
    onDescriptionValueChange: (description: String) -> Unit,
    onDescriptionFocusChanged: (state: FocusState) -> Unit
) {
    Text(
        text = stringResource(R.string.report_issue_description),
        color = MelrivoTheme.colors.labelNeutralDefault,
        style = MelrivoTheme.typography.bodyLargeBold
    )
    Spacer(Modifier.height(MelrivoTheme.spacing.xs))
    // The field is given the caller's description as its value, so edits reported through
    // onDescriptionValueChange should come back as description. Its height is fixed at 128 dp.
    GenericInput(
        value = description,
        onValueChange = onDescriptionValueChange,
        modifier = Modifier.onFocusChanged { onDescriptionFocusChanged(it) },
        placeholder = stringResource(id = R.string.report_issue_description_placeholder),
        hint = stringResource(id = R.string.report_issue_description_hint),
        fixedHeight = 128.dp
    )
}
