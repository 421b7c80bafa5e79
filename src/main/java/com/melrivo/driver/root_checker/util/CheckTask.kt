/*
 * Runs a set of root checks one after another, each on the IO dispatcher, while a coroutine on the
 * main dispatcher owns the shared list of CheckInfo results. After every check the listener gets a
 * copied snapshot marked STATE_IN_PROGRESS. At the end it gets the list itself with the final
 * state. cancel stops the coroutine at its next suspension or check boundary.
 */
package com.melrivo.driver.root_checker.util

import android.os.Build
import com.melrivo.driver.root_checker.data.CheckInfo
import com.melrivo.driver.root_checker.data.TotalResult
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Runs the root checks off the main thread and reports each result, then the total, to the
 * listener on the main thread. [checkBusyBox] adds the BusyBox binary to the checks.
 */
class CheckTask(
    private val listener: IChecksResultListener,
    private val checkBusyBox: Boolean
) {
    private var job: Job? = null

    fun execute() {
        // With checkBusyBox false, the BusyBox entry becomes null and is dropped, which leaves
        // four checks in the order 1, 2, 3, 5.
        val types = listOfNotNull(
            ChecksHelper.CHECK_SU_BINARY,
            ChecksHelper.CHECK_SUPERUSER_APPS,
            ChecksHelper.CHECK_TEST_KEYS,
            ChecksHelper.CHECK_BUSYBOX_BINARY.takeIf { checkBusyBox },
            ChecksHelper.CHECK_WRITABLE_SYSTEM
        )
        // Every entry starts with a null state until its check has run.
        val results = types.map { CheckInfo(null, it) }
        job = CoroutineScope(Dispatchers.Main).launch {
            listener.onProcessStarted()
            for (info in results) {
                // Only the check runs on IO. Its result is stored back on the main dispatcher, so
                // the entries change only on that thread.
                info.state = withContext(Dispatchers.IO) { runCheck(info.typeCheck) }
                if (!isActive) return@launch
                // Each entry is copied, so later state changes in results do not alter a snapshot
                // the listener keeps.
                listener.onUpdateResult(TotalResult(results.map { it.copy() }, ChecksHelper.STATE_IN_PROGRESS))
            }
            // A single true state is enough. If only the su binary is found, the run ends as
            // STATE_ROOTED.
            val state = if (results.any { it.state == true }) ChecksHelper.STATE_ROOTED else ChecksHelper.STATE_NOT_ROOTED
            listener.onProcessFinished(TotalResult(results, state))
        }
    }

    fun cancel(mayInterruptIfRunning: Boolean) {
        job?.cancel()
        job = null
    }

    private fun runCheck(typeCheck: Int): Boolean = when (typeCheck) {
        ChecksHelper.CHECK_SU_BINARY -> existsInPath("su")
        ChecksHelper.CHECK_SUPERUSER_APPS -> SUPERUSER_APKS.any { File(it).exists() }
        ChecksHelper.CHECK_TEST_KEYS -> Build.TAGS?.contains("test-keys") == true
        ChecksHelper.CHECK_BUSYBOX_BINARY -> existsInPath("busybox")
        else -> SYSTEM_DIRS.any { File(it).canWrite() }
    }

    /**
     * Joins each directory with the name. For example, /system/xbin/ and su give /system/xbin/su.
     */
    private fun existsInPath(binary: String): Boolean = BINARY_PATHS.any { File(it, binary).exists() }

    private companion object {
        val BINARY_PATHS = listOf(
            "/sbin/", "/system/bin/", "/system/xbin/", "/system/sd/xbin/", "/system/bin/failsafe/",
            "/data/local/xbin/", "/data/local/bin/", "/data/local/", "/su/bin/"
        )
        val SUPERUSER_APKS = listOf("/system/app/Superuser.apk", "/system/app/SuperSU.apk", "/system/app/Magisk.apk")
        val SYSTEM_DIRS = listOf("/system", "/system/bin", "/system/xbin", "/vendor/bin", "/system/etc")
    }
}
