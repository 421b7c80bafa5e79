/*
 * Public flag sizes; each maps to fixed dp dimensions internally.
 */
package com.lantevex.yassirfinancialservices.ui.designsystem.flags.model

public enum class FlagSize
{
    Small,
    Medium,
    Large,
    ExtraLarge
}
