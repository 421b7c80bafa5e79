/*
 * Three outcomes for a code: valid, invalid or empty.
 */
package com.lantevex.yassirfinancialservices.screen.customertopupscanner.model

enum class CodeValidationResult { VALID, INVALID, EMPTY }
