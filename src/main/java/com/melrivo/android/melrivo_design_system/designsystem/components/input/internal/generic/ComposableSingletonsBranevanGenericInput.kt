/*
 * Holds four identical composable slot lambdas, each drawing the lock drawable as an Icon; the
 * RowScope receiver means they can only be invoked inside a Row content slot.
 */
package com.melrivo.android.melrivo_design_system.designsystem.components.input.internal.generic

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import com.melrivo.android.melrivo_design_system.designsystem.R

/**
 * The null contentDescription marks the lock as decorative, so accessibility services skip it.
 */
internal val lambda1: @Composable RowScope.() -> Unit = { Icon(painter = painterResource(id = R.drawable.ic_lock), contentDescription = null) }
internal val lambda2: @Composable RowScope.() -> Unit = { Icon(painter = painterResource(id = R.drawable.ic_lock), contentDescription = null) }
internal val lambda3: @Composable RowScope.() -> Unit = { Icon(painter = painterResource(id = R.drawable.ic_lock), contentDescription = null) }
/**
 * This is a separate copy of the same lock icon, so changing its drawable leaves the other three
 * unchanged.
 */
internal val lambda4: @Composable RowScope.() -> Unit = { Icon(painter = painterResource(id = R.drawable.ic_lock), contentDescription = null) }
