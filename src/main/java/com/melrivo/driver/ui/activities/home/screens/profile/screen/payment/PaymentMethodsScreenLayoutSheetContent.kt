/*
 * Fills the bottom sheet with payment details for the bank picked in shared state, and passes
 * along the amount and the user's payment methods. Nothing is shown when the account list is null
 * or empty.
 */
package com.melrivo.driver.ui.activities.home.screens.profile.screen.payment

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

import com.melrivo.driver.data.model.response.AppDataModel

import kotlinx.coroutines.CoroutineScope

class PaymentMethodsScreenLayoutSheetContent(
    private val bankAccount: List<AppDataModel.BankAccount>?,
    private val scope: CoroutineScope,
    private val sheet: ModalBottomSheetState,
    private val amount: String?,
    private val userPaymentMethods: String?,
    private val selectedBankIndex: MutableState<Int>
) {

    @Composable
    operator fun invoke() {
        bankAccount?.let {
            if (it.isNotEmpty()) {
                // The selected index must be inside the list, or this throws: with two accounts,
                // index 2 fails.
                val bank = it[selectedBankIndex.value]
                PaymentMethodDetailBackDrop(
                    scope = scope,
                    sheet = sheet,
                    item = bank,
                    amount = amount,
                    userPaymentMethods = userPaymentMethods,
                )
            }
        }
    }
}
