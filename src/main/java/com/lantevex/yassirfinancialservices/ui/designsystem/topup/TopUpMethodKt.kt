/*
 * Maps each TopUpMethod to its shared TopUpMethodUiItems instance; because the when is exhaustive,
 * any new enum value needs its own branch here.
 */
@file:JvmName("TopUpMethodKt")

package com.lantevex.yassirfinancialservices.ui.designsystem.topup

internal fun TopUpMethod.toUiItem(): TopUpMethodUi =
    when (this) {
        TopUpMethod.EPayment -> {
            TopUpMethodUiItems.ePayment
        }

        TopUpMethod.Agent -> TopUpMethodUiItems.agent
    }
