/*
 * Holds the editable state of the issue report form; the defaults describe an empty form with an
 * invalid email, no submission running and no error.
 */
package com.lantevex.yassirfinancialservices.screen.reportissue.model

import com.lantevex.yassirfinancialservices.ui.designsystem.model.error.model.Error

data class IssueDetailsModel(
    val email: String = "",
    val description: String = "",
    val isEmailValid: Boolean = false,
    val submittingReportInProgress: Boolean = false,
    val error: Error? = null,
)
