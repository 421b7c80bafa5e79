package com.melrivo.driver.utils

import android.graphics.BitmapFactory
import android.util.Base64

object WebPUtil {

    /** A 1x1 lossless WebP image. */
    private const val SAMPLE = "UklGRhoAAABXRUJQVlA4TA0AAAAvAAAAEAcQERGIiP4HAA=="

    /** True when this device decodes WebP images. */
    fun isWebPSupported(): Boolean {
        val bytes = Base64.decode(SAMPLE, Base64.DEFAULT)
        return BitmapFactory.decodeByteArray(bytes, 0, bytes.size) != null
    }
}
