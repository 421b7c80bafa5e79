/*
 * Asks the repository whether this is the user's first P2P entry and returns its Result unchanged.
 */
package com.lantevex.yassirfinancialservices.domain.user.usecase

import com.lantevex.yassirfinancialservices.domain.user.data.UserRepository
import javax.inject.Inject

class IsFirstP2PEntryForUserUseCase @Inject constructor(
    private val userRepository: UserRepository
) {
    suspend operator fun invoke(): Result<Boolean> = userRepository.isFirstP2PEntryForUser()
}
