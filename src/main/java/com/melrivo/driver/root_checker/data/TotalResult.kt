package com.melrivo.driver.root_checker.data

/**
 * class that describe the final result of all checks
 */
data class TotalResult(
    val list: List<CheckInfo>,
    val checkState: Int
)
