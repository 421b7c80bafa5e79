package com.melrivo.driver.utils

import android.os.Build
import java.util.Locale

enum class CustomOsBrands {
    HUAWEI,
    HONOR,
    XIAOMI,
    REDMI,
    POCO,
    OPPO,
    REALME,
    ONEPLUS,
    VIVO,
    IQOO,
    LENOVO,
    MEIZU,
    ZTE,
    NUBIA,
    TCL,
    ALCATEL,
    GIONEE,
    LEECO,
    COOLPAD,
    TECNO,
    INFINIX,
    ITEL,
    UMIDIGI,
    BLACKVIEW,
    DOOGEE;

    /**
     * Locale.ROOT keeps the result the same under any device locale, such as Turkish.
     */
    fun toLowerCase(): String {
        return name.lowercase(Locale.ROOT)
    }
}

/**
 * Whether the device maker is one whose custom Android build restricts apps on the lock screen.
 */
fun isDeviceCustomOsBrand(): Boolean =
    CustomOsBrands.values().any { it.toLowerCase() == Build.MANUFACTURER.orEmpty().lowercase(Locale.ROOT) }
