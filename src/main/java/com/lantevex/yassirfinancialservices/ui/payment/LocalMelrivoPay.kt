package com.lantevex.yassirfinancialservices.ui.payment

import androidx.compose.runtime.staticCompositionLocalOf
import com.melrivo.payment.MelrivoPay

/**
 * No default: reading this without an ancestor providing MelrivoPay throws.
 */
val LocalMelrivoPay = staticCompositionLocalOf<MelrivoPay> { error("CompositionLocal of MelrivoPay not present") }
