/*
 * Holds Step's default number, which Java callers see as StepKt.DEFAULT_STEP_NUMBER_FALLBACK.
 */
@file:JvmName("StepKt")

package com.melrivo.android.melrivo_design_system.designsystem.components.stepper

const val DEFAULT_STEP_NUMBER_FALLBACK = 0
