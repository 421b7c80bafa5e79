package com.lantevex.yassirfinancialservices.screen.topupqr.ui

import androidx.compose.animation.Crossfade
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.lantevex.yassirfinancialservices.domain.topup.model.transaction.TransactionExpirationStatus
import com.lantevex.yassirfinancialservices.screen.topupqr.presenter.TopUpQrState
import com.lantevex.yassirfinancialservices.ui.components.common.GenericBackButton
import com.lantevex.yassirfinancialservices.ui.components.common.GenericTitleWithDescription
import com.lantevex.yassirfinancialservices.ui.config.locale.format
import com.lantevex.yassirfinancialservices.ui.designsystem.R
import com.lantevex.yassirfinancialservices.ui.designsystem.backdrop.qr.QrCode
import com.lantevex.yassirfinancialservices.ui.designsystem.backdrop.qr.QrCodePlaceholder
import com.lantevex.yassirfinancialservices.ui.designsystem.buttons.SecondaryButton
import com.lantevex.yassirfinancialservices.ui.designsystem.buttons.MelrivoButtonSize
import com.lantevex.yassirfinancialservices.ui.designsystem.theme.MelrivoTheme

/**
 * Central content area for the Top-Up QR screen.
 *
 * Renders:
 * - Page top section (back button + title)
 * - Amount display (empty until the transaction is available)
 * - QR code (placeholder until a QR bitmap is available, faded when expired)
 * - Transaction ID or expired status (Idle state only)
 * - Expiration timer (only while the transaction is active)
 * - Footer button (cancel or generate new)
 *
 * @param state Current UI state.
 * @param onBackClick Back navigation callback.
 * @param onCancelClick Cancel / dismiss callback.
 * @param onGenerateClick Generate-new-QR callback.
 */
@Composable
fun TopUpQrContent(
    state: TopUpQrState,
    onBackClick: () -> Unit,
    onCancelClick: () -> Unit,
    onGenerateClick: () -> Unit,
) {
    // Remembered so the scroll position survives recomposition as the timer ticks.
    val scrollState = rememberScrollState()

    // Whether the transaction data is available
    val isIdle = state is TopUpQrState.Idle

    Column(
        modifier = Modifier
            .fillMaxSize()
            .systemBarsPadding()
            .verticalScroll(scrollState),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // ── Top section (back button + title) ──
        PageTopSection(onBackClick = onBackClick)

        // ── Amount display ──
        val amountText = (state as? TopUpQrState.Idle)?.transaction?.amount?.format()
        // Both amounts stay null outside Idle, and TopUpAmount gets nulls until the transaction is
        // available.
        val amountWithFeeText = (state as? TopUpQrState.Idle)?.transaction?.amountWithFee?.format()

        TopUpAmount(
            amount = amountText,
            amountWithFee = amountWithFeeText,
        )

        // ── QR code (fade between placeholder ↔ real) ──
        val idleState = state as? TopUpQrState.Idle
        // Keyed on the bitmap alone, so the fade runs only when the QR appears, changes or
        // disappears; status changes redraw in place.
        Crossfade(
            targetState = idleState?.qrCode,
        ) { bitmap ->
            if (bitmap != null) {
                QrCode(
                    qrCode = bitmap,
                    isExpired = idleState == null || idleState.status is TransactionExpirationStatus.Expired,
                )
            } else {
                // Shown whenever no QR bitmap is available, including outside Idle.
                QrCodePlaceholder()
            }
        }

        // ── Transaction ID + Status (only in Idle state) ──
        if (state is TopUpQrState.Idle) {
            // Shown only in Idle, because the id comes from the Idle transaction.
            TransactionIdWithStatus(
                id = state.transaction.id.value,
                isExpired = state.status is TransactionExpirationStatus.Expired,
            )

            // Timer — only while active
            if (state.status is TransactionExpirationStatus.Active) {
                // Minutes and seconds come only from the Active status, so the timer is dropped
                // once the status turns Expired.
                ExpirationTimer(
                    minutes = state.status.minutes,
                    seconds = state.status.seconds,
                    modifier = Modifier.padding(top = MelrivoTheme.spacing.xl),
                )
            }
        }

        // Takes the leftover height between the content and the footer button.
        Spacer(modifier = Modifier.weight(1f))

        // ── Footer button ──
        BottomButton(
            isEnabled = isIdle,
            isExpired = (state as? TopUpQrState.Idle)?.status is TransactionExpirationStatus.Expired,
            onCancelClick = onCancelClick,
            onGenerateClick = onGenerateClick,
        )
    }
}

// ════════════════════════════════════════════════════════════════════════
//  Bottom button
// ════════════════════════════════════════════════════════════════════════

/**
 * Footer button: "Cancel" normally, or "Generate new QR" when expired.
 */
@Composable
private fun BottomButton(
    isEnabled: Boolean,
    isExpired: Boolean,
    onCancelClick: () -> Unit,
    onGenerateClick: () -> Unit,
) {
    val spacing = MelrivoTheme.spacing
    // The action and the label follow the same isExpired flag, so "Generate new" always triggers
    // onGenerateClick and "Cancel" always triggers onCancelClick. Outside Idle, isExpired is false
    // and enabled is false, so a disabled Cancel shows.
    SecondaryButton(
        modifier = Modifier.padding(
            horizontal = spacing.m,
            vertical = spacing.l,
        ),
        onClick = if (isExpired) onGenerateClick else onCancelClick,
        text = stringResource(
            if (isExpired) R.string.top_up_agent_qr_generate_new
            else R.string.top_up_agent_qr_cancel
        ),
        enabled = isEnabled,
        size = MelrivoButtonSize.Large,
    )
}

// ════════════════════════════════════════════════════════════════════════
//  Page top section
// ════════════════════════════════════════════════════════════════════════

/**
 * Top section containing the back button and the screen title/description.
 */
@Composable
private fun ColumnScope.PageTopSection(
    onBackClick: () -> Unit,
) {
    // The two paddings add up: horizontal inset is xs plus m, vertical inset is m.
    GenericBackButton(
        onClick = onBackClick,
        modifier = Modifier
            .padding(horizontal = MelrivoTheme.spacing.xs)
            .padding(all = MelrivoTheme.spacing.m)
            .align(Alignment.Start),
    )

    GenericTitleWithDescription(
        title = stringResource(R.string.top_up_agent_qr_title),
        content = stringResource(R.string.top_up_agent_qr_content),
        modifier = Modifier
            .padding(horizontal = MelrivoTheme.spacing.l)
            .fillMaxWidth()
            .align(Alignment.Start),
    )
}

/**
 * Transaction ID / expiration status section.
 *
 * When expired, replaces the ID with a localised "Expired" message.
 */
@Composable
private fun TransactionIdWithStatus(
    id: String,
    isExpired: Boolean,
) {
    Spacer(modifier = Modifier.height(MelrivoTheme.spacing.m))

    // takeIf yields null when expired, and the elvis then shows the localised expired text. An
    // empty id is still shown as-is when not expired.
    Text(
        text = id.takeIf { !isExpired }
            ?: stringResource(R.string.top_up_agent_qr_expired),
        color = if (isExpired) MelrivoTheme.colors.labelNegative else MelrivoTheme.colors.labelNeutralDefault,
        style = MelrivoTheme.typography.captionLargeRegular,
    )
}
