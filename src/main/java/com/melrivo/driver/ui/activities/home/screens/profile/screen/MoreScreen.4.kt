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
internal fun MyAccountSection(
    perksFeatureEnabled: Boolean = false,
    onClick: (MoreScreenClickEventType) -> Unit = {},
) {
    BasicText(
        modifier = Modifier.padding(start = 16.dp, top = 24.dp, end = 16.dp, bottom = 14.dp),
        text = stringResource(id = R.string.personal_information),
        params = DefaultTextParams
            .toH1TripStyle(),
    )
    MoreScreenRow(
        icon = R.drawable.ic_person_outline,
        title = stringResource(id = R.string.edit_profile),
        onClick = { onClick(MoreScreenClickEventType.EDIT_PROFILE) },
    )
    MoreScreenRow(
        icon = R.drawable.stats,
        title = stringResource(id = R.string.my_performances),
        onClick = { onClick(MoreScreenClickEventType.MY_PERFORMANCES) },
    )
    MoreScreenRow(
        icon = R.drawable.ic_money_payment_card,
        title = stringResource(id = R.string.payment_methods),
        onClick = { onClick(MoreScreenClickEventType.PAYMENT_METHODS) },
    )
    // The perks row is shown only when the caller passes true. The default is false, so a call
    // without the flag shows three rows.
    if (perksFeatureEnabled) {
        MoreScreenRow(
            icon = FinanceIcons.diamond,
            title = stringResource(id = R.string.driver_perks_benefits_sidebar),
            onClick = { onClick(MoreScreenClickEventType.DRIVER_PERKS) },
        )
    }
}

@Composable
internal fun HelpAndSupportSection(
    onClick: (MoreScreenClickEventType) -> Unit = {},
) {
    // This header has 14.dp top padding, against 24.dp on the personal information header.
    BasicText(
        modifier = Modifier.padding(start = 16.dp, top = 14.dp, end = 16.dp, bottom = 14.dp),
        text = stringResource(id = R.string.help),
        params = DefaultTextParams
            .toH1TripStyle(),
    )
    // Help center sets hasDivider true and legal notices sets it false.
    MoreScreenRow(
        icon = R.drawable.help_center,
        title = stringResource(id = R.string.help_center),
        showDivider = true,
        onClick = { onClick(MoreScreenClickEventType.HELP_CENTER) },
    )
    MoreScreenRow(
        icon = R.drawable.ic_paperwork_filled,
        title = stringResource(id = R.string.legal_notices),
        showDivider = false,
        onClick = { onClick(MoreScreenClickEventType.LEGAL_NOTICES) },
    )
}
