package com.lantevex.yassirfinancialservices.screen.congratulations.ui

import androidx.compose.runtime.Composable

// Preview content with a no-op continue action.
internal val lambda1: @Composable () -> Unit = {
  CongratulationsScreen(onOpenWalletClick = { })
}
