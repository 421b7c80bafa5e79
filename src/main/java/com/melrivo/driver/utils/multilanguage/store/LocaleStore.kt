/*
 * Exposes the active locale and whether it follows the system, and persists a chosen locale.
 */
package com.melrivo.driver.utils.multilanguage.store

import java.util.Locale

interface LocaleStore {
    val locale: Locale

    val isFollowingSystemLocale: Boolean

    fun setFollowSystemLocale(value: Boolean)

    fun persistLocale(locale: Locale)
}
