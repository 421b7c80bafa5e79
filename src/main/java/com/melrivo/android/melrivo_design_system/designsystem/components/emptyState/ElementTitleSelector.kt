package com.melrivo.android.melrivo_design_system.designsystem.components.emptyState

import com.melrivo.android.melrivo_design_system.designsystem.components.backdrop.Element
import kotlin.jvm.internal.Lambda

// Uses the element title as the list item key.
private object ElementTitleSelector : Lambda<Any?>(1), Function1<Element, Any?> {
    /**
     * Keys must be unique, so elements need distinct titles when this selector is used.
     */
    override fun invoke(it: Element) = it.title
}
