/*
 * Supplies a BoxScope lambda for previews that draws ConfirmationScreenHeader with a fixed sample
 * amount.
 */
package com.lantevex.yassirfinancialservices.screen.transactionconfirmation.ui

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable

internal val ConfirmationScreenHeaderPreviewContent: @Composable BoxScope.() -> Unit
    get() = {
        ConfirmationScreenHeader(
            transactionAmount = "777 PLN",
        )
    }
