/*
 * Renders the revenue screen body from a loading, data, error or empty state. When data is
 * present, it stores the selected item in the shared reference so the bottom sheet content can
 * read the same item. It then forwards click events to the caller and opens the modal sheet for
 * the events that have detail views.
 */
package com.melrivo.driver.ui.activities.home.screens.revenue.screen

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.melrivo.driver.R
import com.melrivo.driver.data.enums.RevenueClickEventType
import com.melrivo.driver.data.model.response.ResponseItem
import com.melrivo.driver.ui.activities.commonui.BasicText
import com.melrivo.driver.ui.activities.commonui.CircularProgressDialog
import com.melrivo.driver.ui.activities.commonui.EmptyUi
import com.melrivo.driver.ui.activities.commonui.model.DefaultTextParams
import com.melrivo.driver.ui.viewmodel.states.RevenueContract

import kotlin.jvm.internal.Ref

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** Main content of the RevenueLayout composable. */
@Composable
internal fun RevenueLayoutContent(
  incomeResponse: RevenueContract.RevenueState,
  incomeResponseData: Ref.ObjectRef<ResponseItem>,
  selectedIncomeIndex: Int,
  localeCurrency: String,
  onClick: (RevenueClickEventType) -> kotlin.Unit,
  scope: CoroutineScope,
  sheet: ModalBottomSheetState,
) {
  if (incomeResponse.isLoading) CircularProgressDialog()
  else {
    if (incomeResponse.data.isNotEmpty()) {
      // selectedIncomeIndex must be within the bounds of data or the lookup throws; writing the
      // reference on every recomposition keeps it in step with the selection.
      incomeResponseData.element = incomeResponse.data[selectedIncomeIndex]
      Content(
        incomeResponseData.element,
        selectedIncomeIndex,
        localeCurrency,
        onClick = { event ->
          // These events open the bottom sheet after being forwarded
          if (
            event == RevenueClickEventType.GrossRevenue ||
              event == RevenueClickEventType.FeesAndTaxes ||
              event == RevenueClickEventType.BalanceDetails ||
              event == RevenueClickEventType.TipDetails
          ) {
            // The event reaches the caller before the sheet show is launched; show suspends, so it
            // runs in the provided coroutine scope rather than inline.
            onClick(event)
            scope.launch { sheet.show() }
          } else {
            onClick(event)
          }
        },
      )
    } else {
      // The error message appears only when there is no data, so non-empty data always wins over
      // an error string.
      if (incomeResponse.error.isNotEmpty()) {
        Column(
          modifier = Modifier.fillMaxSize().padding(horizontal = 20.dp),
          verticalArrangement = Arrangement.Center,
          horizontalAlignment = Alignment.CenterHorizontally,
        ) {
          BasicText(
            text = stringResource(id = R.string.an_error_occurred_please_try_again_later),
            params = DefaultTextParams.toH2TripStyle(),
          )
        }
      } else {
        // With no data and no error, the empty view's button asks the caller for revenue again
        // through GetRevenue.
        EmptyUi(
          title = stringResource(id = R.string.no_trips_at_the_moment),
          description = stringResource(id = R.string.you_have_no_income_to_show_in_this_period),
          displayButton = true,
          onClick = { onClick(RevenueClickEventType.GetRevenue) },
        )
      }
    }
  }
}
