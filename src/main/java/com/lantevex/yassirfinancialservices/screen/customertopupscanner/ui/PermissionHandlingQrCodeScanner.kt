/*
 * Shows the customer top-up QR scanner behind a camera-permission gate, with a back button
 * alongside it. The caller owns all state and callbacks: scanned codes, empty frames and the
 * permission outcome pass straight through to it.
 */
package com.lantevex.yassirfinancialservices.screen.customertopupscanner.ui

import android.Manifest
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.lantevex.yassirfinancialservices.ui.components.common.DisposableEffectWithLifecycle
import com.lantevex.yassirfinancialservices.ui.components.permissionhandlingscreen.PermissionHandlingScreen
import com.lantevex.yassirfinancialservices.ui.components.qrcodescanner.QrCodeScanner
import com.lantevex.yassirfinancialservices.ui.components.qrcodescanner.QrCodeScannerState
import com.lantevex.yassirfinancialservices.ui.designsystem.R
import com.lantevex.yassirfinancialservices.ui.designsystem.theme.MelrivoTheme

@Composable
fun PermissionHandlingQrCodeScanner(
    onNavigateBack: () -> Unit,
    onCodeScanned: (String) -> Unit,
    onNoCodeInFrame: () -> Unit,
    onPermissionResult: (Boolean) -> Unit,
    state: QrCodeScannerState,
    onLogAnalyticsScreen: () -> Unit,
) {
    // The analytics hook is passed only as the onResume handler, so logging is tied to lifecycle
    // resumes rather than to recomposition.
    DisposableEffectWithLifecycle(
        onResume = { onLogAnalyticsScreen() },
    )
    // Only the scanner is placed in the permission-gated content, and the declined message is the
    // camera-for-QR string.
    PermissionHandlingScreen(
        permission = Manifest.permission.CAMERA,
        declinedMessage = stringResource(id = R.string.permission_camera_grant_to_scan_qr),
        onPermissionResult = onPermissionResult,
        contentRequiringPermission = {
            QrCodeScanner(
                onCodeScanned = onCodeScanned,
                onNoCodeInFrame = onNoCodeInFrame,
                state = state,
            )
        },
    )
    // systemBarsPadding keeps the icon clear of the status and navigation bars before the theme
    // spacing is added.
    BackIcon(
        onClick = onNavigateBack,
        modifier =
        Modifier
            .systemBarsPadding()
            .padding(
                horizontal = MelrivoTheme.spacing.l,
                vertical = MelrivoTheme.spacing.m,
            ),
    )
}
