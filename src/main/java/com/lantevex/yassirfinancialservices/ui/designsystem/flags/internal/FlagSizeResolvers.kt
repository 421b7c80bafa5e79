/*
 * Gives each FlagSize a fixed width and height in dp. Every size keeps a 3:2 width-to-height
 * ratio, e.g. Medium is 30.dp by 20.dp.
 */
package com.lantevex.yassirfinancialservices.ui.designsystem.flags.internal

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.lantevex.yassirfinancialservices.ui.designsystem.flags.model.FlagSize

internal val FlagSize.width: Dp
    get() = when (this)
    {
        FlagSize.Small      -> 24.dp
        FlagSize.Medium     -> 30.dp
        FlagSize.Large      -> 36.dp
        FlagSize.ExtraLarge -> 48.dp
    }

internal val FlagSize.height: Dp
    get() = when (this)
    {
        FlagSize.Small      -> 16.dp
        FlagSize.Medium     -> 20.dp
        FlagSize.Large      -> 24.dp
        FlagSize.ExtraLarge -> 32.dp
    }
