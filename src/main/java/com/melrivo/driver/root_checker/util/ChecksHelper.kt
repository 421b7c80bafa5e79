/*
 * Maps each root check number to its string resource and draws round state icons at runtime. Each
 * icon call paints a new ARGB_8888 bitmap, and nothing is cached.
 */
package com.melrivo.driver.root_checker.util

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import com.melrivo.driver.root_checker.R

/**
 * Names of the root checks and the icons of their three states (not run, found, ok).
 */
object ChecksHelper {
    const val CHECK_SU_BINARY = 1
    const val CHECK_SUPERUSER_APPS = 2
    const val CHECK_TEST_KEYS = 3
    const val CHECK_BUSYBOX_BINARY = 4
    const val CHECK_WRITABLE_SYSTEM = 5

    /** checkState of a run: nothing found, root found, still running. */
    const val STATE_NOT_ROOTED = 10
    const val STATE_ROOTED = 20
    const val STATE_IN_PROGRESS = 40

    /**
     * Any number other than 1 to 4 falls through to the writable-system label, and that includes
     * 5.
     */
    fun getCheckStringId(typeCheck: Int): Int = when (typeCheck) {
        CHECK_SU_BINARY -> R.string.core_root_check_su_binary
        CHECK_SUPERUSER_APPS -> R.string.core_root_check_superuser_apps
        CHECK_TEST_KEYS -> R.string.core_root_check_test_keys
        CHECK_BUSYBOX_BINARY -> R.string.core_root_check_busybox
        else -> R.string.core_root_check_writable_system
    }

    fun getOk(context: Context): Bitmap = dot(context, Color.rgb(46, 160, 67))

    fun getFound(context: Context): Bitmap = dot(context, Color.rgb(214, 48, 49))

    fun getNonCheck(context: Context): Bitmap = dot(context, Color.rgb(150, 150, 150))

    private fun dot(context: Context, color: Int): Bitmap {
        // Computes 24 dp in pixels, so a density of 2.75 gives 66. coerceAtLeast(1) keeps
        // createBitmap from receiving a zero size, which it rejects.
        val size = (24 * context.resources.displayMetrics.density).toInt().coerceAtLeast(1)
        return Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888).also {
            // The centre and the radius are both half the side, so the dot touches all four edges.
            Canvas(it).drawCircle(size / 2f, size / 2f, size / 2f, Paint(Paint.ANTI_ALIAS_FLAG).apply { this.color = color })
        }
    }
}
