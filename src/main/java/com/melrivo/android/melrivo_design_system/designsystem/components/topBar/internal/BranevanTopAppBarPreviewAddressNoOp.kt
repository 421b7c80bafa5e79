package com.melrivo.android.melrivo_design_system.designsystem.components.topBar.internal

// Click handler that does nothing, used by the previews.
internal object BranevanTopAppBarPreviewAddressNoOp : () -> Unit {
    /**
     * Because this is an object, every reference to this handler is the same instance.
     */
    override fun invoke() {}
}
