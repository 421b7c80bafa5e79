/*
 * Implements IUserRepository mostly by forwarding to DataStoreHelper, which holds the cached
 * preferences, the FCM token, the tooltip flag and the last room and user. The parsed login token
 * is stored as a JSON string and decoded again on read. A blank stored value is reported to
 * CrashesManager as a missing login. Backend login runs on the IO dispatcher. The FCM token is
 * read from Firebase Messaging.
 */
package com.melrivo.android.chat.data.repository

import com.google.android.gms.tasks.Task
import com.google.firebase.messaging.FirebaseMessaging
import com.melrivo.android.chat.data.api.ChatApiService
import com.melrivo.android.chat.data.model.ChatPreferences
import com.melrivo.android.chat.data.model.LoginParsedToken
import com.melrivo.android.chat.data.model.login.LoginParams
import com.melrivo.android.chat.data.model.login.LoginResponse
import com.melrivo.android.chat.data.prefs_datastore.DataStoreHelper
import com.melrivo.android.chat.util.CrashesManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.serialization.json.Json
import timber.log.Timber

class UserRepository internal constructor(
    private val prefs: DataStoreHelper,
    private var chatApiService: ChatApiService,
    private val crashesManager: CrashesManager
) : IUserRepository {

    override suspend fun clearDataStore() {
        prefs.clearDataStore()
    }

    /**
     * Returns a single snapshot of the preferences; use getCachedDataFlow to follow later changes.
     */
    override suspend fun getCachedData(): ChatPreferences {
        return prefs.getCachedData()
    }

    override fun getCachedDataFlow(): Flow<ChatPreferences> {
        return prefs.getDataFlow()
    }

    override suspend fun setTooltipAsShown() {
        prefs.setTooltipAsShown()
    }

    override suspend fun setFcmPushToken(token: String) {
        prefs.saveFcmToken(token)
    }

    override suspend fun setLastLoginParsedToken(parsedToken: LoginParsedToken) {
        // Encoded with the same serializer that getChachedLoginParsedToken decodes with, so the
        // two must stay in step if LoginParsedToken changes.
        val tokenJson = Json.encodeToString(serializer = LoginParsedToken.serializer(), parsedToken)
        prefs.saveLastParsedToken(tokenJson)
    }

    override suspend fun setLastConnectedRoom(roomId: String) {
        prefs.saveLastConnectedRoom(roomId)
    }

    override suspend fun setLastConnectedUser(userId: String) {
        prefs.saveLastConnectedUser(userId)
    }

    override suspend fun getChachedLoginParsedToken(): LoginParsedToken? {
        // There are three outcomes. Null from prefs returns null quietly. A blank string is
        // logged, reported as an exception and returns null. Any other string is decoded, and
        // malformed JSON makes decodeFromString throw out of this method.
        val tokenJson = prefs.getCachedLoginParsedToken()
        tokenJson?.let { wrappedTokenJson ->
            return if (wrappedTokenJson.isNotBlank()) {
                Json.decodeFromString(LoginParsedToken.serializer(), wrappedTokenJson)
            } else {
                Timber.d("Attempting to retrieve a token that hasn't been cached! : Ensure the user has logged in successfully.")
                crashesManager.recordException("Attempting to retrieve a token that hasn't been cached! : Ensure the user has logged in successfully.")
                null
            }
        } ?: run {
            return null
        }
    }

    override suspend fun backendLogin(loginParams: LoginParams): LoginResponse {
        // Moved to Dispatchers.IO so callers may invoke it from the main thread. Unlike PushRepo,
        // exceptions from login are not caught here and reach the caller.
        return withContext(Dispatchers.IO) {
            chatApiService.login(loginParams)
        }
    }

    override suspend fun getToolTipState(): Boolean {
        return prefs.getToolTipState()
    }

    override fun getFcmToken(): Task<String> {
        return FirebaseMessaging.getInstance().token
    }
}
