/*
 * Contract for building a ViewModel of whichever class the caller requests, paired with a
 * SavedStateHandle the caller supplies.
 */
package com.lantevex.yassirfinancialservices.ui.viewmodel.assisted

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel

interface SavedStateViewModelFactory {
    fun <VM : ViewModel> create(
        modelClass: Class<VM>,
        savedStateHandle: SavedStateHandle
    ): VM
}
