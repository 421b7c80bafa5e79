/*
 * Encrypts a plain-text token left by older storage under KEY_ALIAS, the alias the handler
 * decrypts with. If encryption fails, the token is removed instead.
 */
package com.melrivo.storage.auth.data.migration

import androidx.datastore.preferences.core.MutablePreferences
import com.melrivo.storage.auth.data.AuthPreferenceKeys
import com.melrivo.storage.auth.data.KEY_ALIAS
import com.melrivo.storage.util.encryptOrNull

object DataMigrationVersion1 : DataMigrationVersion() {
    override val version: UInt = 1U

    override fun doMigrate(preferences: MutablePreferences) {
        // With no token, nothing changes, but the base class still records version 1.
        val userToken = preferences[AuthPreferenceKeys.userTokenKey] ?: return
        val encryptedUserToken = encryptOrNull(userToken, alias = KEY_ALIAS)
        if (encryptedUserToken != null) {
            preferences[AuthPreferenceKeys.userTokenKey] = encryptedUserToken
        } else {
            preferences.remove(AuthPreferenceKeys.userTokenKey)
        }
    }
}
