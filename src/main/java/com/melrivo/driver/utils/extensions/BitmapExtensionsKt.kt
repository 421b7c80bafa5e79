/*
 * Maps a compression format to a file extension, giving jpg for every format except PNG.
 */
@file:JvmName("BitmapExtensionsKt")

package com.melrivo.driver.utils.extensions

import android.graphics.Bitmap

fun Bitmap.CompressFormat.extension(): String =
     when(this){
        Bitmap.CompressFormat.PNG -> "png"
        else -> "jpg"
    }
