package com.melrivo.android.melrivo_design_system.designsystem.components.input.internal.address

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import com.melrivo.android.melrivo_design_system.designsystem.R

/**
 * Drag icon content, kept as a single composable lambda instance.
 */
internal val lambda1: @Composable RowScope.() -> Unit =
  {
    Icon(
      imageVector = ImageVector.vectorResource(R.drawable.ic_drag),
      contentDescription = stringResource(R.string.content_description_drag_icon),
    )
  }
