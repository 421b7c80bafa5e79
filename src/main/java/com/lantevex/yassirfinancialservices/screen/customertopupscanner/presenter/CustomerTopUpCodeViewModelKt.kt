/*
 * Helpers for the code-entry presenter that clean typed codes and group assignment results.
 */
package com.lantevex.yassirfinancialservices.screen.customertopupscanner.presenter

import com.lantevex.yassirfinancialservices.domain.topup.model.transaction.AssignTransactionResult

/**
 * Removes all whitespace characters (spaces, tabs, newlines) from the string.
 */
internal fun String.withoutWhitespaces(): String =
    filterNot { char -> char.isWhitespace() }

/**
 * True only for InvalidId and StatusNotPendingOrQrCodeExpired; every other result, including other
 * failures, gives false.
 */
internal fun AssignTransactionResult.isInvalidCode(): Boolean =
    this is AssignTransactionResult.InvalidId || this is AssignTransactionResult.StatusNotPendingOrQrCodeExpired

private const val INVALID_QR_CODE_MESSAGE_DURATION = 2000L
