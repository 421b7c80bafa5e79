package com.lantevex.yassirfinancialservices.ui.designsystem.sheet

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * The drag-handle bar at the top of a sheet: the one of the Melrivo design system.
 */
@Composable
fun SheetSpacer(
    modifier: Modifier = Modifier,
) = com.melrivo.android.melrivo_design_system.designsystem.components.sheet.SheetSpacer(modifier)
