/*
 * Persists chat session values in a Preferences DataStore: the parsed login token, the last room,
 * user and push token, the last send time, the last message's state and id, a tooltip flag, and a
 * creation date for each room. Writes go through edit transactions. Suspend getters read a single
 * snapshot with first() or firstOrNull(). getDataFlow instead keeps emitting a ChatPreferences
 * whenever the stored data changes. Missing strings are read as empty and a missing time as 0L, so
 * callers cannot tell an absent value from a stored empty one.
 */
package com.melrivo.android.chat.data.prefs_datastore

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.emptyPreferences
import androidx.datastore.preferences.core.longPreferencesKey
import com.melrivo.android.chat.data.entity.ChatMessage
import com.melrivo.android.chat.data.model.CashedMessageState
import com.melrivo.android.chat.data.model.ChatPreferences
import com.melrivo.android.chat.util.extensions.getStateByName
import java.io.IOException
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.map
import timber.log.Timber

class DataStoreHelper(private val dataStore: DataStore<Preferences>) {

    // Add key-value
    suspend fun saveLastParsedToken(parsedToken: String) {
        dataStore.edit { preferences ->
            preferences[LAST_PARSED_TOKEN_KEY] = parsedToken
        }
    }

    // Add key-value
    suspend fun saveLastConnectedRoom(room: String) {
        dataStore.edit { preferences ->
            preferences[LAST_CONNECTED_ROOM_KEY] = room
        }
    }

    // Add key-value
    suspend fun saveFcmToken(token: String) {
        dataStore.edit { preferences ->
            preferences[APP_FCM_PUSH_TOKEN_KEY] = token
        }
    }

    // Add key-value
    suspend fun saveLastConnectedUser(user: String) {
        dataStore.edit { preferences ->
            preferences[LAST_CONNECTED_USER_KEY] = user
        }
    }

    /**
     * The room id itself is the key name, so each room gets its own long entry in the same store
     * as the fixed keys.
     */
    suspend fun saveRoomCreatedDate(roomId: String, createdDate: Long) {
        dataStore.edit { preferences ->
            preferences[longPreferencesKey(roomId)] = createdDate
        }
    }

    /**
     * Returns null when no date was ever saved for this room id.
     */
    suspend fun getRoomCreatedDate(roomId: String) = dataStore.data.map { preferences ->
        preferences[longPreferencesKey(roomId)]
    }.first()

    suspend fun saveTimeOfLastSent(time: Long) {
        dataStore.edit { preferences ->
            preferences[LAST_MESSAGE_TIME] = time
        }
    }

    /**
     * Both values are written in one edit, so the stored state name and message id always change
     * together.
     */
    suspend fun cacheLastMessageState(msgState: ChatMessage.MessageViewState, msgId: String) {
        dataStore.edit { preferences ->
            preferences[LAST_MESSAGE_STATE_NAME] = msgState.name
            preferences[LAST_MESSAGE_STATE_ID] = msgId
        }
    }

    /**
     * Missing entries become empty strings, and the name is then passed to getStateByName.
     */
    suspend fun getCachedMessageState() =
        dataStore.data.map { preferences ->
            CashedMessageState(
                preferences[LAST_MESSAGE_STATE_NAME].orEmpty().getStateByName(),
                preferences[LAST_MESSAGE_STATE_ID].orEmpty()
            )
        }.first()

    /**
     * The map always yields a string, so an unsaved token comes back as an empty string rather
     * than null.
     */
    suspend fun getCachedLoginParsedToken() =
        dataStore.data.map { preferences ->
            preferences[LAST_PARSED_TOKEN_KEY].orEmpty()
        }.firstOrNull()

    /**
     * Reads the same fields as getDataFlow, but only once and without its IOException handling, so
     * read errors reach the caller.
     */
    suspend fun getCachedData() =
        dataStore.data.map { preferences ->
            ChatPreferences(
                preferences[LAST_CONNECTED_ROOM_KEY].orEmpty(),
                preferences[LAST_CONNECTED_USER_KEY].orEmpty(),
                preferences[APP_FCM_PUSH_TOKEN_KEY].orEmpty(),
                preferences[LAST_MESSAGE_TIME] ?: 0L
            )
        }.first()

    /**
     * catch sits before map, so an IOException while reading becomes one ChatPreferences with
     * defaults (empty strings and 0L). Any other exception is rethrown to the collector.
     */
    fun getDataFlow() = dataStore.data
        .catch { exception ->
            if (exception is IOException) {
                Timber.tag(TAG).d("${exception.message}")
                emit(emptyPreferences())
            } else {
                throw exception
            }
        }.map { preferences ->
            ChatPreferences(
                preferences[LAST_CONNECTED_ROOM_KEY].orEmpty(),
                preferences[LAST_CONNECTED_USER_KEY].orEmpty(),
                preferences[APP_FCM_PUSH_TOKEN_KEY].orEmpty(),
                preferences[LAST_MESSAGE_TIME] ?: 0L
            )
        }

    /**
     * Removes every key, including per-room dates and the tooltip flag, so getToolTipState returns
     * true again afterwards.
     */
    suspend fun clearDataStore() {
        dataStore.edit { preferences ->
            preferences.clear()
        }
    }

    /**
     * Defaults to true until setTooltipAsShown has stored false.
     */
    suspend fun getToolTipState(): Boolean {
        return dataStore.data.map { preferences ->
            preferences[TOOL_TIP_STATE] ?: true
        }.first()
    }

    suspend fun setTooltipAsShown() {
        dataStore.edit { preferences ->
            preferences[TOOL_TIP_STATE] = false
        }
    }

    companion object {
        const val PREFS_DATA_STORE_NAME = "melrivo_chat_module"
        private const val TAG = "PrefsDataStoreHelper"
        /**
         * These key names are the strings stored on disk, so renaming one leaves values already
         * saved under the old name unreadable.
         */
        internal val LAST_PARSED_TOKEN_KEY =
            androidx.datastore.preferences.core.stringPreferencesKey("last_parsed_token")
        internal val LAST_CONNECTED_ROOM_KEY =
            androidx.datastore.preferences.core.stringPreferencesKey("last_connected_room")
        internal val LAST_CONNECTED_USER_KEY =
            androidx.datastore.preferences.core.stringPreferencesKey("last_connected_user")
        internal val APP_FCM_PUSH_TOKEN_KEY =
            androidx.datastore.preferences.core.stringPreferencesKey("fcm_push_token")
        internal val LAST_MESSAGE_TIME =
            androidx.datastore.preferences.core.longPreferencesKey("last_message_time")
        internal val LAST_MESSAGE_STATE_NAME =
            androidx.datastore.preferences.core.stringPreferencesKey("last_message_state")
        internal val LAST_MESSAGE_STATE_ID =
            androidx.datastore.preferences.core.stringPreferencesKey("last_message_state_id")
        internal val TOOL_TIP_STATE =
            androidx.datastore.preferences.core.booleanPreferencesKey("tool_tip_state")
    }
}
