/*
 * Resolves a ViewModel from Compose with the factory from LocalViewModelFactory instead of the
 * owner's default factory. ViewModels are cached per owner and key, so the factory only runs the
 * first time that pair is requested.
 */
package com.lantevex.yassirfinancialservices.ui.viewmodel

import androidx.compose.runtime.Composable
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.viewModel

/**
 * Creates the ViewModel through the ViewModelProvider.Factory provided by LocalViewModelFactory.
 */
@Composable
inline fun <reified VM : ViewModel> daggerViewModel(
    viewModelStoreOwner: ViewModelStoreOwner =
        checkNotNull(LocalViewModelStoreOwner.current) {
            "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
        },
    key: String? = null,
    extras: CreationExtras =
        if (viewModelStoreOwner is HasDefaultViewModelProviderFactory) {
            // Passes on the owner's default extras, so the injected factory gets the same inputs
            // as the owner's own factory.
            viewModelStoreOwner.defaultViewModelCreationExtras
        } else {
            // Owners without a default factory supply no extras.
            CreationExtras.Empty
        },
): VM = viewModel(VM::class.java, viewModelStoreOwner, key, LocalViewModelFactory.current, extras)
