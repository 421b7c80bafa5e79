/*
 * Decides whether the injected host version meets a required minimum, comparing both after
 * stripping non-numeric characters.
 */
package com.lantevex.yassirfinancialservices.domain.config.usecase.remote

import com.lantevex.yassirfinancialservices.common.annotations.AppVersion
import javax.inject.Inject

class IsHostUpToDateUseCase @Inject constructor(
        @AppVersion private val hostVersion: String
) {
    /**
     * Example: host 2.10 against minimum 2.9.5 compares [2,10] with [2,9,5]; 10 beats 9, so the
     * result is positive and true.
     */
    operator fun invoke(minHostVersion: String): Boolean =
            compareVersions(hostVersion.withoutNonDigits, minHostVersion.withoutNonDigits) >= 0

    /**
     * Keeps digits and dots, then trims outer dots, so "v2.10.1-beta" becomes "2.10.1"; empty
     * segments later parse as zero.
     */
    private val String.withoutNonDigits get() = this.filter { char -> char.isDigit() || char == '.' }.trim('.')

    // Compares dot-separated versions part by part as numbers; missing parts count as zero
    private fun compareVersions(first: String, second: String): Int {
        val firstParts = first.split('.').map { it.toLongOrNull() ?: 0L }
        val secondParts = second.split('.').map { it.toLongOrNull() ?: 0L }
        for (index in 0 until maxOf(firstParts.size, secondParts.size)) {
            val result = firstParts.getOrElse(index) { 0L }.compareTo(secondParts.getOrElse(index) { 0L })
            if (result != 0) return result
        }
        return 0
    }
}
