/*
 * Shows a full-screen back-camera preview whose frames go to a QR analyzer, with a centred square
 * frame on top and an error message when the state asks for one. ScannerView builds the
 * PreviewView once. It then waits for the camera provider future on the main thread and binds the
 * preview and the frame analysis to the composition's lifecycle owner. Analysis runs on one shared
 * single-thread executor, and the analyzer reports results through the two callbacks the caller
 * supplies. Binding failures are logged instead of thrown.
 */
package com.lantevex.yassirfinancialservices.ui.components.qrcodescanner

import android.content.Context
import android.util.Log
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.view.PreviewView
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.viewinterop.AndroidView
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import com.lantevex.yassirfinancialservices.ui.components.qrcodescanner.internal.QrCodeAnalyzer
import com.lantevex.yassirfinancialservices.ui.components.qrcodescanner.internal.QrCodeFrame
import com.lantevex.yassirfinancialservices.ui.components.qrcodescanner.internal.QrCodeMessage
import com.lantevex.yassirfinancialservices.ui.designsystem.theme.MelrivoTheme
import java.util.concurrent.Executors

/**
 * QR code scanner for the app.
 *
 * @param onCodeScanned callback to trigger when a QR code is found & decoded.
 * @param onNoCodeInFrame function to be called when an analysed camera frame contains no QR code.
 * @param state of scanner.
 */
@Composable
fun QrCodeScanner(
    onCodeScanned: (String) -> Unit,
    onNoCodeInFrame: () -> Unit,
    state: QrCodeScannerState,
) {
    // Box children stack in order, so the frame and the message draw over the camera preview.
    Box(modifier = Modifier.fillMaxSize()) {
        ScannerView(onCodeScanned, onNoCodeInFrame)
        // Only the Error state turns on the frame's error styling and the message, and every other
        // state shows the plain frame.
        val showError = state is QrCodeScannerState.Error
        QrCodeFrame(
            modifier =
            Modifier
                .align(Alignment.Center)
                .padding(horizontal = MelrivoTheme.spacing.xxxl)
                .aspectRatio(ratio = 1f),
            hasError = showError,
        )
        if (showError) {
            // An explicit cast is needed because the type check was stored in a val rather than
            // made on state directly.
            QrCodeMessage(
                message = (state as QrCodeScannerState.Error).errorMessage,
                modifier = Modifier.align(Alignment.Center).padding(horizontal = MelrivoTheme.spacing.s),
            )
        }
    }
}

/**
 * Scanner using cameraX in an android view.
 * @param onCodeScanned as defined in [QrCodeAnalyzer.onCodeScanned].
 * @param onNoCodeInFrame as defined in [QrCodeAnalyzer.onNoCodeInFrame].
 */
@Composable
fun ScannerView(
    onCodeScanned: (String) -> Unit,
    onNoCodeInFrame: () -> Unit,
) {
    // Read during composition and captured by the factory, so the camera starts and stops with the
    // hosting screen's lifecycle.
    val lifecycleOwner = LocalLifecycleOwner.current
    // The factory runs only when the view is first created, so the callbacks captured here are the
    // ones the analyzer keeps.
    AndroidView(
        factory = { context ->
            val previewView = createPreviewView(context)
            val cameraProviderFuture = ProcessCameraProvider.getInstance(context)
            cameraProviderFuture.addListener({
                // Called inside the listener, after the future has completed, so get() returns at
                // once instead of blocking the main thread.
                val cameraProvider = cameraProviderFuture.get()
                val preview = createPreview(previewView)
                bindToLifecycle(
                    cameraProvider,
                    lifecycleOwner,
                    preview,
                    onCodeScanned,
                    onNoCodeInFrame,
                )
            }, ContextCompat.getMainExecutor(context))
            previewView
        },
        modifier = Modifier.fillMaxSize(),
    )
}

/**
 * FILL_CENTER scales the camera image to cover the whole view and crops whatever overflows.
 */
private fun createPreviewView(context: Context) =
    PreviewView(context).apply { scaleType = PreviewView.ScaleType.FILL_CENTER }

private fun createPreview(previewView: PreviewView) =
    Preview
        .Builder()
        .build()
        .also { it.setSurfaceProvider(previewView.surfaceProvider) }

private fun bindToLifecycle(
    cameraProvider: ProcessCameraProvider,
    lifecycleOwner: LifecycleOwner,
    preview: Preview,
    onCodeScanned: (String) -> Unit,
    onNoCodeInFrame: () -> Unit,
) {
    try {
        // Clearing earlier use cases first means this binding replaces any previous one instead of
        // adding to it.
        cameraProvider.unbindAll()
        cameraProvider.bindToLifecycle(
            lifecycleOwner,
            CameraSelector.DEFAULT_BACK_CAMERA,
            preview,
            createImageAnalyzer(onCodeScanned, onNoCodeInFrame),
        )
    } catch (exception: IllegalStateException) {
        // The exception is logged and not rethrown, so composition carries on with no camera
        // bound.
        Log.e(
            "QrCodeScanner",
            exception.message,
            exception.cause,
        )
    } catch (exception: IllegalArgumentException) {
        Log.e(
            "QrCodeScanner",
            exception.message,
            exception.cause,
        )
    }
}

// Shared by every binding, so repeated bindings reuse one analysis thread.
private val analysisExecutor by lazy { Executors.newSingleThreadExecutor() }

/**
 * A default ImageAnalysis whose analyzer receives frames on the shared executor.
 */
private fun createImageAnalyzer(
    onCodeScanned: (String) -> Unit,
    onNoCodeInFrame: () -> Unit,
) = ImageAnalysis
    .Builder()
    .build()
    .also {
        it.setAnalyzer(
            analysisExecutor,
            QrCodeAnalyzer(onCodeScanned, onNoCodeInFrame),
        )
    }
