package com.melrivo.android.melrivo_design_system.designsystem.components.listitem.internal.listItem

import androidx.compose.ui.semantics.SemanticsPropertyReceiver

// Semantics block for the list item; sets no properties.
internal object ListItemSemantics : (SemanticsPropertyReceiver) -> Unit {
    /**
     * A single shared object, so passing it allocates no new lambda per recomposition.
     */
    override fun invoke(semantics: SemanticsPropertyReceiver) = Unit
}
