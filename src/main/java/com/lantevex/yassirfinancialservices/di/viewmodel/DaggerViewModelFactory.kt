/*
 * Serves as a ViewModelProvider.Factory that returns the instance from the Dagger provider mapped
 * to the requested ViewModel class.
 */
package com.lantevex.yassirfinancialservices.di.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import javax.inject.Inject
import javax.inject.Provider
import javax.inject.Singleton

@Singleton
class DaggerViewModelFactory @Inject constructor(
    private val providerMap: Map<Class<out ViewModel>,
            @JvmSuppressWildcards Provider<ViewModel>>
) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // With no exact key, the first supertype key is used; with no match at all, the next step
        // throws IllegalStateException.
        val provider = providerMap[modelClass] ?: providerMap
            .entries
            .firstOrNull { it.key.isAssignableFrom(modelClass) }
            ?.value
        provider ?: throw IllegalStateException(
            "Can't find ViewModel provider for type: " + modelClass.typeName
        )

        @Suppress("UNCHECKED_CAST")
        return provider.get().let { vm ->
            vm as T
        }
    }
}
