/*
 * No-op callback singleton: one shared instance with an empty invoke.
 */
package com.melrivo.android.melrivo_design_system.designsystem.components.topBar.internal

internal object BranevanTopAppBarPreviewTitleButtonNoOp1 : () -> Unit {
    override fun invoke() {}
}
