package com.melrivo.android.melrivo_design_system.designsystem.components.util.phone

/**
 * Utility to parse arabic numbers to European numbers in case of usage of such in Ar
 */
fun String.convertArabicToEuropeanNumbers(): String {
    // Strings without any Arabic-Indic digit (U+0660 to U+0669) are returned unchanged, skipping
    // the per-character copy.
    return if ("[\u0660-\u0669]".toRegex().containsMatchIn(this)) {
        this
            .toCharArray()
            .map { char ->
                when (char) {
                    '\u0660' -> '0'
                    '\u0661' -> '1'
                    '\u0662' -> '2'
                    '\u0663' -> '3'
                    '\u0664' -> '4'
                    '\u0665' -> '5'
                    '\u0666' -> '6'
                    '\u0667' -> '7'
                    '\u0668' -> '8'
                    '\u0669' -> '9'
                    else -> char
                }
            }.joinToString("")
    } else {
        this
    }
}
