/*
 * Returns the wallet from memory, or from the remote when forceRefresh is set or the memory read
 * fails.
 */
package com.lantevex.yassirfinancialservices.data.user

import com.lantevex.yassirfinancialservices.domain.user.model.UserWallet

internal suspend fun UserRepositoryImpl.getUserWallet(forceRefresh: Boolean): Result<UserWallet> {
    return if (forceRefresh) {
        fetchUserWalletFromTheRemote()
    } else {
        userMemoryDataSource.getUserWallet().recoverCatching {
           fetchUserWalletFromTheRemote().getOrThrow()
        }
    }
}
