package com.melrivo.android.melrivo_design_system.designsystem.components.input.internal.generic

/**
 * No-op text-change callback used by the preview.
 */
@Suppress("ktlint:standard:function-naming")
internal object GenericInputWithErrorAndTrailingIconPreviewLambda : (String) -> Unit {
    /**
     * Discards the new text; nothing is stored or passed on.
     */
    override fun invoke(value: String) {}
}
