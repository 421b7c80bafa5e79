/*
 * Adds a DefaultConstraint to a Compression through an extension function whose defaults match the
 * class's own.
 */
@file:JvmName("DefaultConstraintKt")

package com.melrivo.driver.utils.compressor.constraint

import android.graphics.Bitmap

fun Compression.default(
    width: Int = 612,
    height: Int = 816,
    format: Bitmap.CompressFormat = Bitmap.CompressFormat.JPEG,
    quality: Int = 80,
) = constraint(
    DefaultConstraint(
        width,
        height,
        format,
        quality,
    ),
)
