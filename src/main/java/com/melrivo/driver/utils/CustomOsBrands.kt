package com.melrivo.driver.utils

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
