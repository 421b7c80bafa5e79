package com.lantevex.yassirfinancialservices.ui.components.qrcodescanner.internal

import androidx.annotation.VisibleForTesting
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageProxy
import com.google.mlkit.vision.barcode.BarcodeScanner
import com.google.mlkit.vision.barcode.BarcodeScannerOptions
import com.google.mlkit.vision.barcode.BarcodeScanning
import com.google.mlkit.vision.barcode.common.Barcode
import com.google.mlkit.vision.common.InputImage
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.tasks.await

/**
 * Implementation of CameraX's [ImageAnalysis.Analyzer] that follows the Jetpack Compose pattern -
 * it allows users to handle events in a functional way (via function properties).
 *
 * [analyze] delegates the frame to ML Kit Barcode Scanning for QR codes detection and analysing.
 */
internal class QrCodeAnalyzer(
    private val onScanned: (String) -> Unit,
    private val onNoCodeInFrame: () -> Unit,
) : ImageAnalysis.Analyzer {
    /**
     * Starting from NoCodeInFrame means empty frames before the first scan never trigger
     * onNoCodeInFrame.
     */
    private var lastEvent: QrCodeScannerEvent = QrCodeScannerEvent.NoCodeInFrame

    // Lazily initialising the instance avoids creating a new one for every frame
    private val qrCodeScanner: BarcodeScanner by lazy {
        // Limiting ML Kit to the QR format keeps other barcode types from producing events.
        val barcodeOptions =
            BarcodeScannerOptions.Builder().setBarcodeFormats(Barcode.FORMAT_QR_CODE).build()
        BarcodeScanning.getClient(barcodeOptions)
    }

    override fun analyze(imageProxy: ImageProxy) {
        // Blocking keeps each frame's result in order on the analysis thread.
        runBlocking {
            try {
                val image = imageProxy.image ?: return@runBlocking
                val inputImage =
                    InputImage.fromMediaImage(image, imageProxy.imageInfo.rotationDegrees)
                (qrCodeScanner.process(inputImage).await()
                    .getFirstValueOrNull()
                    ?.let(QrCodeScannerEvent::QrCodeFound)
                    ?: QrCodeScannerEvent.NoCodeInFrame)
                    .also(::notifyAboutNewEvent)
            } catch (e: Exception) {
                // A frame that ML Kit cannot process is skipped.
            } finally {
                // The frame is released only after ML Kit has finished reading it.
                imageProxy.close()
            }
        }
    }

    // A helper method extracting the value of the first recognised QR code in a frame, or null
    // when there is none or its value is blank.
    @VisibleForTesting
    internal fun List<Barcode>.getFirstValueOrNull() = firstOrNull()?.rawValue?.takeIf { it.isNotBlank() }

    /**
     * Callbacks fire only on a change, so an event equal to the last one is dropped.
     */
    @VisibleForTesting
    internal fun notifyAboutNewEvent(event: QrCodeScannerEvent) {
        // Avoid sending the same event over and over again if the state is not changing
        if (event == lastEvent) return
        lastEvent = event

        // Each found value is reported once until a different event arrives.
        if (event is QrCodeScannerEvent.QrCodeFound) {
            onScanned(event.value)
        } else if (event == QrCodeScannerEvent.NoCodeInFrame) {
            onNoCodeInFrame()
        }
    }
}
