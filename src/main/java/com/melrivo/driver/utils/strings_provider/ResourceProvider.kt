/*
 * Abstracts string resource lookup, plain or formatted with arguments, behind an interface.
 */
package com.melrivo.driver.utils.strings_provider

interface ResourceProvider {

    fun getString(resId: Int): String

    fun getString(resId: Int, vararg args: Any): String
}
