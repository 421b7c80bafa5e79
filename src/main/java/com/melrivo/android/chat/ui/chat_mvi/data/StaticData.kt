/*
 * Keeps four fixed lists of quick-reply messages as string resource ids, one per chat role, and
 * returns the list for a given role.
 */
package com.melrivo.android.chat.ui.chat_mvi.data

import androidx.compose.runtime.mutableStateListOf
import com.melrivo.android.chat.R
import com.melrivo.android.chat.data.entity.ChatUser
import com.melrivo.android.chat.ui.chat_mvi.compose.components.PreDefineMessage

private val driverPredefineMessages =
  mutableStateListOf(
    PreDefineMessage(R.string.i_m_on_my_way),
    PreDefineMessage(R.string.what_do_you_see_around_you),
    PreDefineMessage(R.string.what_color_are_you_wearing),
    PreDefineMessage(R.string.I_arrived))
private val riderPredefineMessages =
  mutableStateListOf(
    PreDefineMessage(R.string.i_think_i_see_you),
    PreDefineMessage(R.string.where_are_you_now),
    PreDefineMessage(R.string.i_have_some_luggage),
    PreDefineMessage(R.string.do_you_want_to_meet_halfway))

private val clientPredefineMessages =
  mutableStateListOf(
    PreDefineMessage(R.string.i_ll_be_right_there),
    PreDefineMessage(R.string.i_m_looking_for_you),
    PreDefineMessage(R.string.i_m_waiting),
    PreDefineMessage(R.string.where_are_you))

/**
 * Shares three of its four replies with the driver list and differs only in the third.
 */
private val courierPredefineMessages =
  mutableStateListOf(
    PreDefineMessage(R.string.i_m_on_my_way),
    PreDefineMessage(R.string.what_do_you_see_around_you),
    PreDefineMessage(R.string.the_gps_is_malfunctioning_could_you_guide_me),
    PreDefineMessage(R.string.I_arrived))

/**
 * The when has no else branch, so it must cover every role. Each call for a role returns the same
 * shared list object, not a copy.
 */
fun getProperPredefinedMessages(role: ChatUser.ChatUserRole): List<PreDefineMessage> {
  return when (role) {
    ChatUser.ChatUserRole.DRIVER -> driverPredefineMessages
    ChatUser.ChatUserRole.RIDER -> riderPredefineMessages
    ChatUser.ChatUserRole.EXPRESS_CLIENT -> clientPredefineMessages
    ChatUser.ChatUserRole.EXPRESS_COURIER -> courierPredefineMessages
  }
}
