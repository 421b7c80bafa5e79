/*
 * Builds ViewModels that need a SavedStateHandle: it looks up an assisted factory provider by
 * ViewModel class and passes the handle to that factory's create.
 */
package com.lantevex.yassirfinancialservices.di.viewmodel

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.lantevex.yassirfinancialservices.ui.viewmodel.assisted.AssistedSavedStateViewModelFactory
import com.lantevex.yassirfinancialservices.ui.viewmodel.assisted.SavedStateViewModelFactory
import javax.inject.Inject
import javax.inject.Provider
import javax.inject.Singleton

@Singleton
class DaggerSavedStateViewModelFactory @Inject constructor(
    private val providerMap: Map<Class<out ViewModel>,
            @JvmSuppressWildcards Provider<AssistedSavedStateViewModelFactory<*>>>
) : SavedStateViewModelFactory {

    override fun <VM : ViewModel> create(
        modelClass: Class<VM>,
        savedStateHandle: SavedStateHandle
    ): VM {
        // An exact class key wins; otherwise the first key that is a supertype of modelClass is
        // used, so with several such keys the map's iteration order decides.
        val provider = providerMap[modelClass] ?: providerMap
            .entries
            .firstOrNull { it.key.isAssignableFrom(modelClass) }
            ?.value
        provider ?: throw IllegalStateException(
            "Can't find ViewModel provider for type: " + modelClass.typeName
        )

        @Suppress("UNCHECKED_CAST")
        return provider.get().create(savedStateHandle) as VM
    }
}
