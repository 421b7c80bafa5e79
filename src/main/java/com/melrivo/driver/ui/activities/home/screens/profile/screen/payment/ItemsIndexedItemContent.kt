/*
 * Draws one row of the bank list: it takes the bank account at the given index, turns its logo
 * into a bitmap painter, and shows it with the bank's name. Tapping the row stores that index in
 * shared state, then opens the bottom sheet, which reads the same index.
 */
package com.melrivo.driver.ui.activities.home.screens.profile.screen.payment

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.FilterQuality
import androidx.compose.ui.graphics.painter.BitmapPainter
import androidx.compose.ui.platform.LocalContext

import com.melrivo.driver.data.model.response.AppDataModel

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ItemsIndexedItemContent(private val items: List<*>, private val scope: CoroutineScope, private val sheet: ModalBottomSheetState, private val selectedBankIndex: MutableState<Int>) {
    @Composable
    operator fun invoke(itemScope: LazyItemScope, index: Int) {
        // Throws if the item at this index is not a bank account.
        val bank = items[index] as AppDataModel.BankAccount
        val context = LocalContext.current
        val obtainBitmap = bank.getFormattedLogo(context)
        // The painter is rebuilt only when a different bitmap instance comes back.
        val painter = remember(obtainBitmap) {
            BitmapPainter(obtainBitmap, filterQuality = FilterQuality.Low)
        }
        BankItem(
            logo = painter,
            titleText = bank.name.toString()
        ) {
            // show() suspends, so it runs in the given coroutine scope, after the index is set.
            scope.launch {
                selectedBankIndex.value = index
                sheet.show()
            }
        }
    }
}
