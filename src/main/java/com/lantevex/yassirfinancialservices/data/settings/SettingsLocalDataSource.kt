/*
 * Keeps, for each user, whether the balance is shown by default, stored in SharedPreferences and
 * read either once or as a flow.
 */
package com.lantevex.yassirfinancialservices.data.settings

import android.content.SharedPreferences
import com.lantevex.yassirfinancialservices.common.androidutils.preference.preferenceFlow
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class SettingsLocalDataSource @Inject constructor(
    private val sharedPreferences: SharedPreferences
) {

    fun setDefaultBalanceVisibility(isRevealed: Boolean, userId: String) {
        // apply() updates the in-memory preferences at once and writes to disk asynchronously.
        sharedPreferences.edit()
            .putBoolean(getBalanceRevealedKeyFor(userId), isRevealed)
            .apply()
    }

    fun getDefaultBalanceVisibilityFlow(userId: String): Flow<Boolean> {
        return sharedPreferences.preferenceFlow(getBalanceRevealedKeyFor(userId)) {
            getDefaultBalanceVisibility(userId)
        }
    }

    fun getDefaultBalanceVisibility(userId: String): Boolean {
        // Returns true when nothing has been stored yet for this user.
        return sharedPreferences
            .getBoolean(getBalanceRevealedKeyFor(userId), true)
    }
}
