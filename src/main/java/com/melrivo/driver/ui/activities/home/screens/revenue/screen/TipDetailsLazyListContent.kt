/*
 * Adds one backdrop row per tip entry to a lazy list: tipDetailItems runs
 * TipDetailsLazyListContent on its receiver scope, which emits a divider, then the localized label
 * with a whole-number amount and currency.
 */
package com.melrivo.driver.ui.activities.home.screens.revenue.screen

import androidx.compose.foundation.lazy.LazyListScope

import com.melrivo.driver.data.model.trip.DriverTaxes
import com.melrivo.driver.ui.activities.theme.mobileTypo
import com.melrivo.driver.utils.getLocalizedString

private class TipDetailsLazyListContent(
    private val taxDetails: List<DriverTaxes>,
    private val languageCode: String,
    private val currency: String,
) : (LazyListScope) -> Unit {

    override fun invoke(lazyListScope: LazyListScope) {
        // With a null key, Compose keys each row by its position.
        lazyListScope.items(
            taxDetails.size,
            null,
            { taxDetails[it]; null }) { index ->
            val taxes = taxDetails[index]
            // toInt truncates toward zero, so 12.9 shows as 12; a null amount shows as 0.
            val amount = taxes.amount?.toInt() ?: 0

            // The divider precedes each row, so one sits above the first row and none below the
            // last.
            BackDropDivider()
            BackDropItem(
                getLocalizedString(taxes.label, languageCode),
                titleTextStyle = mobileTypo.body1,
                trailingText = "$amount $currency",
            )
        }
    }
}

internal fun LazyListScope.tipDetailItems(
    tipDetails: List<DriverTaxes>,
    languageCode: String,
    currency: String,
) = TipDetailsLazyListContent(tipDetails, languageCode, currency)(this)
