/*
 * Supplies the current FlowType to composables, defaulting to Customer when no provider sets one.
 */
@file:JvmName("LocalFlowTypeKt")

package com.lantevex.yassirfinancialservices.ui.navigation.flowtype

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import com.lantevex.yassirfinancialservices.domain.config.model.FlowType

val LocalFlowType: ProvidableCompositionLocal<FlowType> = staticCompositionLocalOf {
    FlowType.Customer
}
