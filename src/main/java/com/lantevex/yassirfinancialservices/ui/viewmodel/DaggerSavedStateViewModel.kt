package com.lantevex.yassirfinancialservices.ui.viewmodel

import androidx.compose.runtime.Composable
import androidx.lifecycle.ViewModel
import androidx.lifecycle.createSavedStateHandle
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory

/**
 * Creates the ViewModel through the SavedStateViewModelFactory provided by
 * LocalSavedStateViewModelFactory, passing it a SavedStateHandle built from the creation extras.
 */
@Composable
inline fun <reified VM : ViewModel> daggerSavedStateViewModel(): VM {
    // Read here because CompositionLocals are only readable during composition, not inside the
    // initializer.
    val factory = LocalSavedStateViewModelFactory.current

    return viewModel<VM>(
        factory =
            viewModelFactory {
                // Runs only when the store holds no VM of this type yet; createSavedStateHandle
                // throws if the extras lack the saved-state owners.
                initializer {
                    factory.create(
                        VM::class.java,
                        createSavedStateHandle(),
                    )
                }
            },
    )
}
