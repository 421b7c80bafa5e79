package com.melrivo.storage.util

import com.melrivo.storage.notificationCenter.model.CouponDAO

fun List<CouponDAO>.containsWithId(id: String): Boolean = any { it.id == id }

/**
 * Parses both texts as numbers and hands them to transform; null when either is missing or not a
 * number.
 */
fun <T> fromPairStringToDouble(
    pair: Pair<String?, String?>,
    transform: (Pair<Double, Double>) -> T,
): T? {
    val first = pair.first?.toDoubleOrNull() ?: return null
    val second = pair.second?.toDoubleOrNull() ?: return null
    return transform(Pair(first, second))
}
