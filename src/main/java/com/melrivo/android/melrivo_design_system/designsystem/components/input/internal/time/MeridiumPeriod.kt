package com.melrivo.android.melrivo_design_system.designsystem.components.input.internal.time

/**
 * Represents a period of the day based on 12 hour clock cycle
 */
internal enum class MeridiumPeriod(val text: String, val index: Int) {
    AM(text = "AM", index = 0),
    PM(text = "PM", index = 1);

    companion object {
        /**
         * Gets the corresponding period depending on the index
         * defaults to AM if index is not recognised
         */
        fun fromIndex(index: Int): MeridiumPeriod = MeridiumPeriod.entries.find {
            // Matches the declared index property, not the ordinal, and any unknown index falls
            // back to AM.
            it.index == index
        } ?: AM

        /**
         * Gets the corresponding period depending on the hour of day (using 24 hour format)
         */
        fun fromHour(hour: Int): MeridiumPeriod = when {
            // Hours 12 through 23 are PM, so noon counts as PM and midnight (0) as AM.
            hour >= 12 -> PM
            else -> AM
        }
    }
}
