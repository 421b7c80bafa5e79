/*
 * Marks the P2P intro as seen by storing false for the user's first P2P entry flag and returns the
 * repository's Result unchanged.
 */
package com.lantevex.yassirfinancialservices.domain.user.usecase

import com.lantevex.yassirfinancialservices.domain.user.data.UserRepository

import javax.inject.Inject

import kotlin.Result

class P2PIntroSeenUseCase @Inject constructor(private val userRepository: UserRepository) {
    suspend operator fun invoke(): Result<Unit> {
        return userRepository.setFirstP2PEntryForUser(false)
    }
}
