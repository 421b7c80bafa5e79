package com.lantevex.yassirfinancialservices.data.user.datasource

import android.content.SharedPreferences
import androidx.core.content.edit
import javax.inject.Inject

class UserLocalDataSource @Inject constructor(
	private val sharedPreferences: SharedPreferences,
) {

	fun setFirstP2PEntryForUser(
		isFirstUserEntry: Boolean,
		userId: String,
	) = sharedPreferences.edit {
		putBoolean(getFirstP2PEntryForUserKey(userId), isFirstUserEntry)
	}

	/**
	 * This defaults to true, so a user with no stored flag counts as a first entry.
	 */
	fun isFirstP2PEntryForUser(userId: String) = sharedPreferences.getBoolean(
		getFirstP2PEntryForUserKey(userId),
		true,
	)

	/**
	 * The stored flags are per user id and outlive a session, so nothing is removed here.
	 */
	fun clearSession() = Unit
}
