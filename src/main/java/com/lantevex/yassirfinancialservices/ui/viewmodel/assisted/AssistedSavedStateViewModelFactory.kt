/*
 * Contract for building one specific ViewModel type, given only a SavedStateHandle supplied by the
 * caller.
 */
package com.lantevex.yassirfinancialservices.ui.viewmodel.assisted

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel

interface AssistedSavedStateViewModelFactory<VM : ViewModel> {
    fun create(savedStateHandle: SavedStateHandle): VM
}
