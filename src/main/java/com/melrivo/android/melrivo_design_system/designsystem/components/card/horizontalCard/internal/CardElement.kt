package com.melrivo.android.melrivo_design_system.designsystem.components.card.horizontalCard.internal

/**
 * Constant value used as the default value for the increment button.
 */
private const val INCREMENT_BUTTON_DEFAULT_VALUE: Int = 1

/**
 * Constant value used as the minimum value for the increment button.
 */
private const val INCREMENT_BUTTON_MIN_VALUE: Int = 1
