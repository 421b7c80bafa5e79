package com.lantevex.yassirfinancialservices.ui.designsystem.input.internal.phone.format

/**
 * An ISO 3166-1 alpha-2 region code (e.g. "DZ", "FR") that picks the phone number rules of that
 * region.
 */
@JvmInline
value class RegionCode(val code: String)
