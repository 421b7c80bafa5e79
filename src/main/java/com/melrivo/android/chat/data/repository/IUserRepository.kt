/*
 * Declares the contract for backend login and for storing and reading cached session data such as
 * the last user, room, push token, parsed login token and tooltip state, with cached preferences
 * readable once or observed as a Flow.
 */
package com.melrivo.android.chat.data.repository

import com.google.android.gms.tasks.Task
import com.melrivo.android.chat.data.model.ChatPreferences
import com.melrivo.android.chat.data.model.LoginParsedToken
import com.melrivo.android.chat.data.model.login.LoginParams
import com.melrivo.android.chat.data.model.login.LoginResponse
import kotlinx.coroutines.flow.Flow

interface IUserRepository {
    suspend fun backendLogin(loginParams: LoginParams): LoginResponse
    suspend fun setLastConnectedUser(userId: String)
    suspend fun setLastConnectedRoom(roomId: String)
    suspend fun setFcmPushToken(token: String)
    suspend fun setLastLoginParsedToken(parsedToken: LoginParsedToken)
    /**
     * The result is nullable, so callers must handle the case where no token is cached.
     */
    suspend fun getChachedLoginParsedToken(): LoginParsedToken?
    suspend fun getCachedData():ChatPreferences
    fun getCachedDataFlow():Flow<ChatPreferences>
    /**
     * Returns a Play services Task instead of suspending, so callers wait for its completion
     * themselves.
     */
    fun getFcmToken(): Task<String>
    suspend fun getToolTipState(): Boolean
    suspend fun setTooltipAsShown()
    suspend fun clearDataStore()
}
