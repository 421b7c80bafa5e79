/*
 * Picks the overlay window type: TYPE_APPLICATION_OVERLAY on API 26 and later, TYPE_PHONE below.
 */
package com.melrivo.driver.utils.background_location

import android.os.Build
import android.view.WindowManager

object LayoutFlagProvider: () -> Int {
     override  fun invoke(): Int {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY else WindowManager.LayoutParams.TYPE_PHONE
     }

}
