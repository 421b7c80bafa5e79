/*
 * Encodes a string as a square QR code and turns the bit matrix into an ARGB_8888 bitmap with
 * black modules on white. Both steps run inside one withContext block on the injected dispatcher,
 * so the calling coroutine suspends while the work runs there.
 */
package com.lantevex.yassirfinancialservices.domain.qr.usecase

import android.graphics.Bitmap
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.common.BitMatrix
import com.google.zxing.qrcode.QRCodeWriter
import com.lantevex.yassirfinancialservices.common.annotations.DefaultDispatcher
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import javax.inject.Inject

private const val DEFAULT_MARGIN = 0

private const val DEFAULT_CODE_SIZE = 1200

/**
 * Opaque black written as a signed Int, because ARGB_8888 pixels keep alpha in the top byte.
 */
private const val BLACK = -0x1000000

private const val WHITE = -0x1

/**
 * Use-case for generating a QR code image.
 * The generation runs on the injected dispatcher.
 */
class GenerateQrCodeUseCase @Inject constructor(
    @DefaultDispatcher private val coroutineDispatcher: CoroutineDispatcher,
) {

    suspend operator fun invoke(
        contents: String,
        size: Int = DEFAULT_CODE_SIZE,
        margin: Int = DEFAULT_MARGIN,
    ): Bitmap {
        return withContext(coroutineDispatcher) {
            val writer = QRCodeWriter()
            // The margin hint sets the quiet zone around the code, so with the default of 0 the
            // modules reach the bitmap edge.
            val bitMatrix = writer.encode(
                contents,
                BarcodeFormat.QR_CODE,
                size,
                size,
                mapOf(EncodeHintType.MARGIN to margin),
            )
            createBitmap(bitMatrix)
        }
    }

    private fun createBitmap(matrix: BitMatrix): Bitmap {
        val width = matrix.width
        val height = matrix.height
        // The buffer is row-major, so pixel (x, y) lands at index y * width + x. For example, (3,
        // 2) in a 1200-wide matrix is index 2403.
        val pixels = IntArray(width * height)
        for (y in 0 until height) {
            val offset = y * width
            for (x in 0 until width) {
                pixels[offset + x] = if (matrix[x, y]) {
                    BLACK
                } else {
                    WHITE
                }
            }
        }

        return Bitmap.createBitmap(matrix.width, matrix.height, Bitmap.Config.ARGB_8888).apply {
            setPixels(pixels, 0, width, 0, 0, width, height)
        }
    }
}
