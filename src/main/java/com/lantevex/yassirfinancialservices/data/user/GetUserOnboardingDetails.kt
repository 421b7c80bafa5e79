/*
 * Returns user onboarding details: remote when forceRefresh is set, otherwise memory with a remote
 * fallback.
 */
package com.lantevex.yassirfinancialservices.data.user

import com.lantevex.yassirfinancialservices.domain.user.model.UserOnboardingDetails

internal suspend fun UserRepositoryImpl.getUserOnboardingDetails(forceRefresh: Boolean): Result<UserOnboardingDetails> {
    return if (forceRefresh) {
        fetchUserOnboardingDetails()
    } else {
        userMemoryDataSource.getUserOnboardingDetails().recoverCatching {
            // A remote failure thrown by getOrThrow here becomes the returned failed Result.
            fetchUserOnboardingDetails().getOrThrow()
        }
    }
}
