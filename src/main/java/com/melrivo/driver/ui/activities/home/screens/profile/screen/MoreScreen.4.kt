package com.melrivo.driver.ui.activities.home.screens.profile.screen

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.melrivo.driver.R
import com.melrivo.driver.data.enums.MoreScreenClickEventType
import com.melrivo.driver.ui.activities.commonui.BasicText
import com.melrivo.driver.ui.activities.commonui.MoreScreenRow
import com.melrivo.driver.ui.activities.commonui.model.DefaultTextParams
import branevan.icons.FinanceIcons

/**
 * Each row sends one fixed MoreScreenClickEventType through onClick. The default handler ignores
 * clicks.
 */
@Composable
private fun MyAccountSection(
    perksFeatureEnabled: Boolean = false,
    onClick: (MoreScreenClickEventType) -> Unit = {},
) {
    BasicText(
        modifier = Modifier.padding(start = 16.dp, top = 24.dp, end = 16.dp, bottom = 14.dp),
        text = stringResource(id = R.string.personal_information),
        style = DefaultTextParams
            .toH1TripStyle(),
    )
    MoreScreenRow(
        imageId = R.drawable.ic_person_outline,
        label = stringResource(id = R.string.edit_profile),
        onClick = { onClick(MoreScreenClickEventType.EDIT_PROFILE) },
    )
    MoreScreenRow(
        imageId = R.drawable.stats,
        label = stringResource(id = R.string.my_performances),
        onClick = { onClick(MoreScreenClickEventType.MY_PERFORMANCES) },
    )
    MoreScreenRow(
        imageId = R.drawable.ic_money_payment_card,
        label = stringResource(id = R.string.payment_methods),
        onClick = { onClick(MoreScreenClickEventType.PAYMENT_METHODS) },
    )
    // The perks row is shown only when the caller passes true. The default is false, so a call
    // without the flag shows three rows.
    if (perksFeatureEnabled) {
        // Only this row sets a testTag. UI tests can find the row by that exact string, so
        // renaming it affects them.
        MoreScreenRow(
            imageId = FinanceIcons.diamond,
            label = stringResource(id = R.string.driver_perks_benefits_sidebar),
            testTag = "btn_driverBenefits_moreScreen",
            onClick = { onClick(MoreScreenClickEventType.DRIVER_PERKS) },
        )
    }
}

@Composable
private fun HelpAndSupportSection(
    onClick: (MoreScreenClickEventType) -> Unit = {},
) {
    // This header has 14.dp top padding, against 24.dp on the personal information header.
    BasicText(
        modifier = Modifier.padding(start = 16.dp, top = 14.dp, end = 16.dp, bottom = 14.dp),
        text = stringResource(id = R.string.help),
        style = DefaultTextParams
            .toH1TripStyle(),
    )
    // Help center sets hasDivider true and legal notices sets it false.
    MoreScreenRow(
        imageId = R.drawable.help_center,
        label = stringResource(id = R.string.help_center),
        hasDivider = true,
        onClick = { onClick(MoreScreenClickEventType.HELP_CENTER) },
    )
    MoreScreenRow(
        imageId = R.drawable.ic_paperwork_filled,
        label = stringResource(id = R.string.legal_notices),
        hasDivider = false,
        onClick = { onClick(MoreScreenClickEventType.LEGAL_NOTICES) },
    )
}
