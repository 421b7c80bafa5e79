/*
 * Builds the per-user preference key for the first-P2P-entry flag. For user id u1, the key is
 * is_first_user_entry_to_p2p_u1.
 */
package com.lantevex.yassirfinancialservices.data.user.datasource

internal fun getFirstP2PEntryForUserKey(userId: String): String {
	// A blank id throws IllegalArgumentException.
	require(userId.isNotBlank()) { "User id must not be blank" }
	return IS_FIRST_P2P_ENTRY_FOR_USER_KEY + "_" + userId
}

private const val IS_FIRST_P2P_ENTRY_FOR_USER_KEY = "is_first_user_entry_to_p2p"

private const val IS_FIRST_P2P_ENTRY_FOR_USER_DEFAULT = true
