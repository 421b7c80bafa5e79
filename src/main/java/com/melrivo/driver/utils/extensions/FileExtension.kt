/*
 * Picks PNG encoding for a .png file in any letter case, else JPEG.
 */
package com.melrivo.driver.utils.extensions

import android.graphics.Bitmap
import java.io.File
import java.util.Locale

fun File.compressFormat(): Bitmap.CompressFormat =
    if (this.extension.lowercase(Locale.ROOT) == "png")
        Bitmap.CompressFormat.PNG else Bitmap.CompressFormat.JPEG
