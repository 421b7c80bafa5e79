/*
 * Registers the Otp destination in a navigation graph, with the shared lambda from
 * ComposableSingletonsOtp as its content.
 */
package com.lantevex.yassirfinancialservices.screen.otp.navigation

import androidx.navigation.NavGraphBuilder

import com.lantevex.yassirfinancialservices.ui.navigation.Destination
import com.lantevex.yassirfinancialservices.ui.navigation.utils.composable

fun NavGraphBuilder.otp(): Unit =
  composable(
      Destination.Otp,
      content = ComposableSingletonsOtp.lambda1,
  )
