/*
 * Provides the screen content for the Otp destination. The lambda finds the current view-model
 * store owner, takes its creation extras, and builds an OtpViewModel with the locally provided
 * factory. It then passes that view model to OtpScreen.
 */
package com.lantevex.yassirfinancialservices.screen.otp.navigation

import androidx.compose.runtime.Composable
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavBackStackEntry

import com.lantevex.yassirfinancialservices.screen.otp.presenter.OtpViewModel
import com.lantevex.yassirfinancialservices.screen.otp.ui.OtpScreen
import com.lantevex.yassirfinancialservices.ui.navigation.Destination
import com.lantevex.yassirfinancialservices.ui.viewmodel.LocalViewModelFactory

internal object ComposableSingletonsOtp {
  /**
   * Kept in one field so that every registration reuses the same lambda instance. With no key, the
   * view model is cached per owner.
   */
  @JvmField
  val lambda1: @Composable
  (Destination.Otp.(NavBackStackEntry) -> Unit) = {
          val owner = LocalViewModelStoreOwner.current
         ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
          val extras = if (owner is HasDefaultViewModelProviderFactory) {
              // Owners that expose a default factory pass their creation extras; any other owner
              // gets empty extras.
              owner.defaultViewModelCreationExtras
          } else {
              CreationExtras.Empty
          }
          val factory = LocalViewModelFactory.current
          val otpViewModel = viewModel(OtpViewModel::class.java, owner, null, factory, extras)

    OtpScreen(otpViewModel)

  }

}
