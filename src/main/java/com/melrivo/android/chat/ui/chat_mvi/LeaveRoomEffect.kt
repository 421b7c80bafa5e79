/*
 * Produces ChatEffect.Back each time it is invoked.
 */
package com.melrivo.android.chat.ui.chat_mvi

import com.melrivo.android.chat.ui.chat_mvi.data.ChatEffect

internal class LeaveRoomEffect() : () -> ChatEffect {

    override fun invoke(): ChatEffect = ChatEffect.Back
}
