/*
 * Builds the payment methods page: a header, an e-payment entry, a pay-by-bank title and a lazy
 * list with one row per bank. A null bank list behaves as an empty one. Row content, keys and
 * content types all read the same banks list. The chosen bank is shared through selectedBankIndex,
 * which goes to each row together with the scope and sheet.
 */
package com.melrivo.driver.ui.activities.home.screens.profile.screen.payment

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.melrivo.driver.R
import com.melrivo.driver.data.model.response.AppDataModel
import com.melrivo.driver.ui.activities.commonui.Header
import kotlinx.coroutines.CoroutineScope

/** Body of the payment methods screen: header, e-payment entry and the bank list. */
@OptIn(ExperimentalMaterialApi::class)
@Composable
internal fun PaymentMethodsScreenLayoutContent(
    onBackClick: () -> Unit,
    amount: String?,
    isShowEPayment: Boolean,
    isLastOpenScreenRevenue: Boolean,
    onEPaymentClick: () -> Unit,
    bankAccount: List<AppDataModel.BankAccount>?,
    scope: CoroutineScope,
    sheet: ModalBottomSheetState,
    selectedBankIndex: MutableState<Int>,
) {
    // With a null list this is empty, so the title gets no banks and the list shows no rows.
    val banks = bankAccount.orEmpty()
    val itemContent = ItemsIndexedItemContent(banks, scope, sheet, selectedBankIndex)
    Column(modifier = Modifier.fillMaxSize()) {
        Header(stringResource(R.string.payment_methods), onClick = onBackClick)
        EPaymentBankItem(isShowEPayment, isLastOpenScreenRevenue, onEPaymentClick)
        PayByBankTitle(banks)
        LazyColumn(
            contentPadding = PaddingValues(horizontal = 16.dp, vertical = 8.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            // LazyColumn requires keys to be unique across items, so BankAccountIdKey must give
            // each bank a distinct key. The cast holds because every item comes from banks.
            items(
                banks.size,
                key = ItemsIndexedKey({ index, item -> BankAccountIdKey(index, item as AppDataModel.BankAccount) }, banks),
                contentType = ItemsIndexedContentType(banks),
            ) { index -> itemContent(this, index) }
        }
    }
}
