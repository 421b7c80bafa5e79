/*
 * Submitting is allowed only when the description contains non-whitespace text and the email has
 * been marked valid; for example, a description of three spaces keeps it disabled.
 */
@file:JvmName("IssueDetailsModelKt")

package com.lantevex.yassirfinancialservices.screen.reportissue.model

fun IssueDetailsModel.isSubmitReportEnabled(): Boolean =
    description.isNotBlank() && isEmailValid
