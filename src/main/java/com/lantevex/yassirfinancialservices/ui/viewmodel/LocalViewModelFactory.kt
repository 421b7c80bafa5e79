/*
 * Holds the factories read by daggerViewModel and daggerSavedStateViewModel. Neither has a
 * default, so reading one without a providing ancestor throws.
 */
package com.lantevex.yassirfinancialservices.ui.viewmodel

import androidx.compose.runtime.staticCompositionLocalOf
import androidx.lifecycle.ViewModelProvider
import com.lantevex.yassirfinancialservices.ui.viewmodel.assisted.SavedStateViewModelFactory

val LocalViewModelFactory = staticCompositionLocalOf<ViewModelProvider.Factory> { error("CompositionLocal LocalViewModelFactory not present") }
val LocalSavedStateViewModelFactory = staticCompositionLocalOf<SavedStateViewModelFactory> { error("CompositionLocal LocalSavedStateViewModelFactory not present") }
