/*
 * Wraps an optional text message as a design-system Error for the report-issue flow.
 */
package com.lantevex.yassirfinancialservices.screen.reportissue.model

import com.lantevex.yassirfinancialservices.ui.designsystem.R
import com.lantevex.yassirfinancialservices.ui.designsystem.model.error.extensions.asErrorMessage
import com.lantevex.yassirfinancialservices.ui.designsystem.model.error.model.Error
import com.lantevex.yassirfinancialservices.ui.designsystem.model.error.model.ErrorMessage

data class ReportIssueError(private val errorMessage: String?) : Error {
    /**
     * A null message falls back to the generic unknown-error-with-retry string resource, so the
     * exposed message is never null.
     */
    override val message: ErrorMessage = errorMessage?.asErrorMessage()
        ?: R.string.error_unknown_retry.asErrorMessage()
}
