/*
 * Passes the given id to the user repository as the last connected user.
 */
package com.melrivo.android.chat.ui.chat_mvi

internal suspend fun ChatViewModel.saveLastConnectedUser(connectedUserId: String) {
    userRepo.setLastConnectedUser(connectedUserId)
}
