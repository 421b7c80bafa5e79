package com.melrivo.storage.notificationCenter.db

import androidx.room.TypeConverter
import com.melrivo.storage.notificationCenter.model.Source

/**
 * Stores Source as the integers the coupon queries filter on: LOCAL = 0, REMOTE = 1.
 */
class Converters {
    @TypeConverter
    fun fromSource(source: Source): Int = when (source) {
        Source.LOCAL -> 0
        Source.REMOTE -> 1
    }

    @TypeConverter
    fun toSource(value: Int): Source = if (value == 0) Source.LOCAL else Source.REMOTE
}
