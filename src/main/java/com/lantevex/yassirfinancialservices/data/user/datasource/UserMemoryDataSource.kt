/*
 * Keeps the session's onboarding details, user details, phone-lookup details and wallet in memory,
 * as one singleton. Getters wrap a missing value in a failed Result through checkNotNull. Saving a
 * wallet also replaces the user details with the wallet's owner, and clearSession resets all four
 * fields to null.
 */
package com.lantevex.yassirfinancialservices.data.user.datasource

import com.lantevex.yassirfinancialservices.domain.phone.model.PhoneNumber
import com.lantevex.yassirfinancialservices.domain.user.model.UserDetails
import com.lantevex.yassirfinancialservices.domain.user.model.UserOnboardingDetails
import com.lantevex.yassirfinancialservices.domain.user.model.UserWallet
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class UserMemoryDataSource @Inject constructor() {
	private var userOnboardingDetails: UserOnboardingDetails? = null
	private var userDetails: UserDetails? = null
	/**
	 * Only the latest phone lookup is kept; each save overwrites the one before.
	 */
	private var byPhoneUserDetails: UserDetails? = null
	private var userWallet: UserWallet? = null

	fun saveUserOnboardingDetails(model: UserOnboardingDetails) {
		userOnboardingDetails = model
	}

	fun saveUserDetails(model: UserDetails) {
		userDetails = model
	}

	fun saveUserDetailsByPhone(model: UserDetails) {
		byPhoneUserDetails = model
	}

	fun saveUserWallet(model: UserWallet) {
		// Keeps userDetails in step with the wallet, so getUserDetails returns the wallet's owner
		// after this save.
		userDetails = model.owner
		userWallet = model
	}

	/**
	 * Fails with IllegalStateException when nothing has been saved since the last clearSession.
	 */
	fun getUserOnboardingDetails() = runCatching {
		checkNotNull(userOnboardingDetails)
	}

	fun getUserDetails() = runCatching {
		checkNotNull(userDetails)
	}

	// Cached details are returned only when they belong to the requested phone number.
	fun getUserDetailsByPhoneOrNull(phone: PhoneNumber) = byPhoneUserDetails?.let {
		// A cached entry for a different phone gives null rather than a failure, so null means no
		// match is cached.
		val phoneUserDetails = it.takeIf { it.phoneNumber == phone }
		phoneUserDetails?.let { Result.success(it) }
	}

	fun getUserWallet() = runCatching {
		checkNotNull(userWallet)
	}

	fun clearSession() {
		userOnboardingDetails = null
		userDetails = null
		byPhoneUserDetails = null
		userWallet = null
	}
}
