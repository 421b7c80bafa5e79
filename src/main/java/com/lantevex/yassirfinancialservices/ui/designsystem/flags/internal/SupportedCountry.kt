/*
 * Lists the eight countries whose flags can be resolved.
 */
package com.lantevex.yassirfinancialservices.ui.designsystem.flags.internal

internal enum class SupportedCountry
{
    Algeria,
    France,
    GreatBritain,
    Morocco,
    SaudiArabia,
    Senegal,
    Tunisia,
    UAE
}
