package com.melrivo.driver.ui.activities.home.screens.revenue.screen

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.ui.res.stringResource

import com.melrivo.driver.R
import com.melrivo.driver.data.model.response.TaxesDetailsItem
import com.melrivo.driver.ui.activities.theme.mobileTypo
import com.melrivo.driver.ui.activities.theme.tripStyle
import com.melrivo.driver.utils.getLocalizedString

import kotlin.jvm.internal.Ref

/**
 * The total adds every row's amount to the passed-in Ref's value; if it starts null, the total stays null.
 */
private class FeeAndTaxLazyListContent(
    private val response: List<TaxesDetailsItem?>,
    private val languageCode: String,
    private val currency: String,
    private val totalFeeAndTaxes: Ref.ObjectRef<Double?> // Pass the Ref as a parameter
) : (LazyListScope) -> Unit {

    override fun invoke(lazyListScope: LazyListScope) {
        // Key is null, so rows are keyed by position; the content-type lambda always yields null
        // for every row.
        lazyListScope.items(
            response.size,
            null,
            { response[it]; null }) {
                index ->
            val item = response[index]
            BackDropItem(
                getLocalizedString(item?.label, languageCode),
                titleTextStyle = mobileTypo.body1,
                trailingText = "${item?.amount?.toInt()} $currency",
            )
            BackDropDivider()

            // Accumulate the total fee and taxes; a missing amount clears the total
            val total = response.fold(totalFeeAndTaxes.element) { acc, row -> row?.amount?.let { amount -> acc?.plus(amount) } }

            // Display total for the last item
            if (index == response.size - 1) {
                // Only the last row appends the summary, so an empty response shows no total.
                BackDropItem(
                    stringResource(R.string.commissions_and_taxes),
                    titleTextStyle = mobileTypo.body1,
                    trailingTextStyle = tripStyle.h1,
                    trailingText = formatTotalFeeAndTaxes(total, currency)
                )
            }
        }
    }
}

internal fun LazyListScope.feeAndTaxDetailItems(
    feeAndTaxDetails: List<TaxesDetailsItem?>,
    languageCode: String,
    currency: String,
    totalFeeAndTaxes: Double?,
) = FeeAndTaxLazyListContent(
    feeAndTaxDetails, languageCode, currency, Ref.ObjectRef<Double?>().apply { element = totalFeeAndTaxes }
)(this)
