/*
 * Copies a picked image into a compressor folder in the app cache, decodes it fully or at a
 * reduced sample size, turns it upright from its EXIF orientation and writes it back through
 * overWrite. The file extension chooses the encoding on both sides: compressFormat reads it, and
 * overWrite renames the file when a different format is asked for.
 */
package com.melrivo.driver.utils.compressor

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.media.ExifInterface
import java.io.File
import java.io.FileOutputStream

/**
 * Ends in a separator so a file name can be appended directly; only the name is kept, so
 * same-named files from different folders replace each other here.
 */
private fun cachePath(context: Context) = "${context.cacheDir.path}${File.separator}compressor${File.separator}"

/** Works on a copy in the app's cache, so the picked file itself is never changed. */
fun Context.copyToCache(imageFile: File): File =
    imageFile.copyTo(File("${cachePath(this)}${imageFile.name}"), true)

/**
 * Any other extension, including jpg, jpeg or none at all, is encoded as JPEG.
 */
private fun File.compressFormat(): Bitmap.CompressFormat = when (extension.lowercase()) {
    "png" -> Bitmap.CompressFormat.PNG
    "webp" -> Bitmap.CompressFormat.WEBP
    else -> Bitmap.CompressFormat.JPEG
}

private fun Bitmap.CompressFormat.extension(): String = when (this) {
    Bitmap.CompressFormat.PNG -> "png"
    Bitmap.CompressFormat.JPEG -> "jpg"
    else -> "webp"
}

fun loadBitmap(imageFile: File): Bitmap = BitmapFactory.decodeFile(imageFile.absolutePath).let {
    determineImageRotation(imageFile, it)
}

/** Decodes at the largest power-of-two reduction that still covers [reqWidth] x [reqHeight]. */
fun decodeSampledBitmapFromFile(imageFile: File, reqWidth: Int, reqHeight: Int): Bitmap {
    // The first pass reads only the dimensions into options, without allocating pixels.
    val options = BitmapFactory.Options().apply { inJustDecodeBounds = true }
    BitmapFactory.decodeFile(imageFile.absolutePath, options)
    var inSampleSize = 1
    if (options.outHeight > reqHeight || options.outWidth > reqWidth) {
        val halfHeight = options.outHeight / 2
        val halfWidth = options.outWidth / 2
        // Doubles while the halved size still covers the request: 4000x3000 asked for 1000x750
        // goes 1, 2, then 4, because 1500/4 is below 750, and decodes to 1000x750.
        while (halfHeight / inSampleSize >= reqHeight && halfWidth / inSampleSize >= reqWidth) {
            inSampleSize *= 2
        }
    }
    options.inSampleSize = inSampleSize
    options.inJustDecodeBounds = false
    return BitmapFactory.decodeFile(imageFile.absolutePath, options)
}

/** Turns the bitmap upright as the photo's EXIF orientation says. */
fun determineImageRotation(imageFile: File, bitmap: Bitmap): Bitmap {
    val orientation = ExifInterface(imageFile.absolutePath)
        .getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL)
    // Mirrored and transposed orientations fall to else and come back unrotated.
    val degrees = when (orientation) {
        ExifInterface.ORIENTATION_ROTATE_90 -> 90f
        ExifInterface.ORIENTATION_ROTATE_180 -> 180f
        ExifInterface.ORIENTATION_ROTATE_270 -> 270f
        else -> return bitmap
    }
    val matrix = Matrix().apply { postRotate(degrees) }
    return Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true)
}

/** Writes [bitmap] over [imageFile] (renamed when the format changes) and returns the written file. */
fun overWrite(
    imageFile: File,
    bitmap: Bitmap,
    format: Bitmap.CompressFormat = imageFile.compressFormat(),
    quality: Int = 100
): File {
    val result = if (format == imageFile.compressFormat()) {
        imageFile
    } else {
        // For example, photo.png written as JPEG becomes photo.jpg.
        File("${imageFile.absolutePath.substringBeforeLast(".")}.${format.extension()}")
    }
    // The file is deleted before writing, so a kept name is replaced and a renamed file leaves no
    // old copy behind.
    imageFile.delete()
    result.parentFile?.mkdirs()
    FileOutputStream(result).use { bitmap.compress(format, quality, it) }
    return result
}
