package com.melrivo.storage.notificationCenter.model

/**
 * One text in the three app languages; stored inline (ar / en / fr columns) by its owner.
 */
data class LocalizedStringDAO(
    val ar: String?,
    val en: String?,
    val fr: String?,
)
