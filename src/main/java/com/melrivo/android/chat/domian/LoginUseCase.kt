/*
 * Chat login contract: send login params and get a response that may be null, and cache and read
 * back the parsed token, which may also be null.
 */
package com.melrivo.android.chat.domian

import com.melrivo.android.chat.data.model.LoginParsedToken
import com.melrivo.android.chat.data.model.login.LoginParams
import com.melrivo.android.chat.data.model.login.LoginResponse

interface LoginUseCase {
    suspend fun login(loginRequest: LoginParams): LoginResponse?
    suspend fun cacheLoginParsedToken(parsedToken: LoginParsedToken)
    suspend fun getCachedLoginData(): LoginParsedToken?
}
