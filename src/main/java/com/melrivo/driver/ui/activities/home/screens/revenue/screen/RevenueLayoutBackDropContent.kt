/*
 * Chooses which revenue detail sheet to render inside a column, based on a set of view flags. The
 * flags are checked in a fixed priority order, so when several are true only the first one wins,
 * and when none is true nothing is drawn. The chosen sheet receives the item currently held in the
 * shared reference, plus the currency and the close callback.
 */
package com.melrivo.driver.ui.activities.home.screens.revenue.screen

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable

import com.melrivo.driver.data.model.response.ResponseItem

import kotlin.jvm.internal.Ref

/** Bottom sheet content of the RevenueLayout composable. */
@Composable
internal fun ColumnScope.RevenueLayoutBackDropContent(
  isGrossView: Boolean,
  incomeResponseData: Ref.ObjectRef<ResponseItem>,
  localeCurrency: String,
  onCloseBottomSheetClick: () -> Unit,
  isCommissionTax: Boolean,
  languageCode: String,
  isRevenueNet: Boolean,
  isBalanceView: Boolean,
  isTipDetails: Boolean,
) {
  // The gross view takes precedence over every other flag, so isCommissionTax and the later flags
  // are ignored while it is true.
  if (isGrossView) {
    GrossRevenueBackDrop(
      item = incomeResponseData.element,
      currency = localeCurrency,
      onCloseClick = onCloseBottomSheetClick,
    )
  } else {
    if (isCommissionTax) {
      FeeAndTaxBackDrop(
        item = incomeResponseData.element,
        languageCode = languageCode,
        currency = localeCurrency,
        onCloseClick = onCloseBottomSheetClick,
      )
    } else {
      if (isRevenueNet) {
        NetRevenueBackDrop(
          item = incomeResponseData.element,
          currency = localeCurrency,
          onCloseClick = onCloseBottomSheetClick,
        )
      } else {
        if (isBalanceView) {
          BalanceBackDrop(
            item = incomeResponseData.element,
            currency = localeCurrency,
            onCloseClick = onCloseBottomSheetClick,
          )
        } else {
          // If isTipDetails is also false, the sheet is left empty.
          if (isTipDetails) {
            TipDetailsBackDrop(
              item = incomeResponseData.element,
              languageCode = languageCode,
              localeCurrency,
              onCloseClick = onCloseBottomSheetClick,
            )
          }
        }
      }
    }
  }
}
