/*
 * Declares two private float constants, 25 and 75, for preview progress values.
 */
@file:JvmName("ProgressBarPreviewParamsKt")

package com.melrivo.android.melrivo_design_system.designsystem.components.progressbar.preview

private const val PROGRESS_LINEAR_1 = 25f
private const val PROGRESS_LINEAR_2 = 75f
