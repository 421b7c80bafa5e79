/*
 * Maps a TopUpMethod to its display item; because this when is exhaustive, a new enum value won't
 * compile until it is mapped.
 */
@file:JvmName("TopUpMethodKt")

package com.melrivo.android.melrivo_design_system.designsystem.components.topup

fun TopUpMethod.toUiItem(): TopUpMethodUi =
    when (this) {
        TopUpMethod.EPayment -> TopUpMethodUiItems.ePayment
        TopUpMethod.Agent -> TopUpMethodUiItems.agent
    }
