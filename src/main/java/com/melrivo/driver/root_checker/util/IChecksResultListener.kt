package com.melrivo.driver.root_checker.util

import com.melrivo.driver.root_checker.data.TotalResult

/**
 * Told about a root check run: when it starts, after each check and when all checks are done.
 */
interface IChecksResultListener {
    fun onProcessStarted()
    fun onUpdateResult(result: TotalResult)
    fun onProcessFinished(result: TotalResult)
}
