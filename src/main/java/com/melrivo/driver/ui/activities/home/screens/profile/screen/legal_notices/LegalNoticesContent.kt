/*
 * Shows the legal notices page as a header and three rows, plus a delete-account confirmation
 * dialog, and keeps no state of its own. Every tap leaves through onClick as a
 * LegalNoticesScreenClickEventType. The dialog opens or closes only when the caller passes a new
 * showDialog, so the caller has to change it in answer to DELETE_ACCOUNT and the dialog events.
 */
package com.melrivo.driver.ui.activities.home.screens.profile.screen.legal_notices

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.melrivo.driver.R
import com.melrivo.driver.data.enums.LegalNoticesScreenClickEventType
import com.melrivo.driver.ui.activities.commonui.AppGeneralDialog
import com.melrivo.driver.ui.activities.commonui.Header
import com.melrivo.driver.ui.activities.commonui.MoreScreenRow
import com.melrivo.driver.ui.activities.commonui.model.AppGeneralDialogProperties

/** Legal notices: terms, privacy policy and account deletion with its confirmation dialog. */
@Composable
internal fun LegalNoticesContent(
    showDialog: Boolean,
    onClick: (type: LegalNoticesScreenClickEventType) -> Unit,
) {
    Column(modifier = Modifier.fillMaxSize()) {
        // remember(onClick) keeps one action object per onClick value and builds a new one when
        // onClick changes. The delete row's plain lambda is rebuilt on every composition instead.
        Header(stringResource(R.string.legal_notices), onClick = remember(onClick) { LegalNoticesBackAction(onClick) })
        MoreScreenRow(
            icon = R.drawable.ic_paperwork_filled,
            title = stringResource(R.string.profile_terms_and_conditions),
            onClick = remember(onClick) { LegalNoticesTermsAction(onClick) },
        )
        MoreScreenRow(
            icon = R.drawable.ic_paperwork_filled,
            title = stringResource(R.string.profile_privacy_policy),
            onClick = remember(onClick) { LegalNoticesPrivacyAction(onClick) },
        )
        // This is the last row, so its divider is turned off.
        MoreScreenRow(
            icon = R.drawable.ic_delete,
            title = stringResource(R.string.profile_delete_account),
            showDivider = false,
            onClick = { onClick(LegalNoticesScreenClickEventType.DELETE_ACCOUNT) },
        )
    }
    // Placed outside the Column, so it takes no slot in the row layout. Dismissing the dialog and
    // pressing cancel send the same DIALOG_DISMISS event, so the caller cannot tell them apart.
    AppGeneralDialog(
        AppGeneralDialogProperties(
            title = stringResource(R.string.profile_delete_account),
            body = stringResource(R.string.profile_delete_account_message),
            action1Text = stringResource(R.string.profile_delete_account_confirm),
            action2Text = stringResource(R.string.cancel),
            dialogState = showDialog,
        ),
        onDismissRequest = { onClick(LegalNoticesScreenClickEventType.DIALOG_DISMISS) },
        onClickAction1 = { onClick(LegalNoticesScreenClickEventType.DIALOG_DELETE_ACCOUNT) },
        onClickAction2 = { onClick(LegalNoticesScreenClickEventType.DIALOG_DISMISS) },
    )
}
