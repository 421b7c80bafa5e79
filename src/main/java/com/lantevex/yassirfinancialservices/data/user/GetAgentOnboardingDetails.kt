/*
 * Returns agent onboarding details, going straight to the remote fetch on forceRefresh and
 * otherwise trying the in-memory copy first.
 */
package com.lantevex.yassirfinancialservices.data.user

import com.lantevex.yassirfinancialservices.domain.user.model.UserOnboardingDetails

internal suspend fun UserRepositoryImpl.getAgentOnboardingDetails(
    forceRefresh: Boolean
): Result<UserOnboardingDetails> {
    return if (forceRefresh) {
        fetchAgentOnboardingDetails()
    } else {
        // Reads the same in-memory details as getUserOnboardingDetails; only the remote fallback
        // differs.
        userMemoryDataSource.getUserOnboardingDetails().recoverCatching {
            // Local failed, fallback to remote
            fetchAgentOnboardingDetails().getOrThrow()
        }
    }
}
