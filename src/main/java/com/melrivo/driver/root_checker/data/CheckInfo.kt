package com.melrivo.driver.root_checker.data

/**
 * class that describes the result of a single check
 */
data class CheckInfo(
    var state: Boolean?,
    var typeCheck: Int
)
