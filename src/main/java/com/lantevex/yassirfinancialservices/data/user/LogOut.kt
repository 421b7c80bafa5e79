/*
 * Sends a log-out request for the given phone through secureUserService and returns its Result as
 * is.
 */
package com.lantevex.yassirfinancialservices.data.user

import com.lantevex.yassirfinancialservices.data.user.dto.LogOutRequest

internal suspend fun UserRepositoryImpl.logOut(phone:String): Result<Unit> {
   val request =  LogOutRequest(
        phone = phone
    )
    return secureUserService.logOut(
        request
    )
}
