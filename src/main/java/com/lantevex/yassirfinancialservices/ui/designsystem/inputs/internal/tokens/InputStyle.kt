/*
 * Pairs a typography key with an InputSize to describe one input variant.
 */
package com.lantevex.yassirfinancialservices.ui.designsystem.inputs.internal.tokens

import com.lantevex.yassirfinancialservices.ui.designsystem.typography.tokens.TypographyKey

data class InputStyle (
    val typographyKey: TypographyKey,
    val sizes: InputSize
)
