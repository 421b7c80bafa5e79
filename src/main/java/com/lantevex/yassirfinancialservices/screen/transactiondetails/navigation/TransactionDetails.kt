/*
 * Registers the transaction details destination in a navigation graph. When the route is shown, it
 * obtains a TransactionDetailsViewModel and parses the transaction id from the back stack entry's
 * arguments. It then hands both to the details screen.
 */
package com.lantevex.yassirfinancialservices.screen.transactiondetails.navigation

import androidx.lifecycle.createSavedStateHandle
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import androidx.navigation.NavGraphBuilder
import com.lantevex.yassirfinancialservices.screen.transactiondetails.presenter.TransactionDetailsViewModel
import com.lantevex.yassirfinancialservices.screen.transactiondetails.ui.TransactionDetailsScreen
import com.lantevex.yassirfinancialservices.ui.navigation.Destination
import com.lantevex.yassirfinancialservices.ui.navigation.utils.composable
import com.lantevex.yassirfinancialservices.ui.viewmodel.LocalSavedStateViewModelFactory

// The view model is created through LocalSavedStateViewModelFactory with a SavedStateHandle.
fun NavGraphBuilder.transactionDetails() {
  composable(Destination.TransactionDetails) { entry ->
    val factory = LocalSavedStateViewModelFactory.current
    // viewModel caches per owner, so the initializer runs only when no TransactionDetailsViewModel
    // exists yet for it, and recompositions reuse the instance.
    val viewModel = viewModel<TransactionDetailsViewModel>(
      factory = viewModelFactory {
        initializer {
          // createSavedStateHandle reads the CreationExtras given to this initializer, so the
          // handle comes from the owner that viewModel resolves.
          factory.create(TransactionDetailsViewModel::class.java, createSavedStateHandle())
        }
      },
    )
    TransactionDetailsScreen(
      viewModel = viewModel,
      transactionId = transactionIdArg.parse(entry.arguments),
    )
  }
}
