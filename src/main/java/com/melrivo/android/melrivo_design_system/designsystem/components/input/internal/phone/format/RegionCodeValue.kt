package com.melrivo.android.melrivo_design_system.designsystem.components.input.internal.phone.format

/**
 * An ISO 3166-1 alpha-2 region code (e.g. "DZ", "FR") that picks the phone formatting and
 * validation rules of that region.
 */
@JvmInline
value class RegionCode(val code: String)
