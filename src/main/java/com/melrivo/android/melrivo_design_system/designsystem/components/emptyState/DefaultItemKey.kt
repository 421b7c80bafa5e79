package com.melrivo.android.melrivo_design_system.designsystem.components.emptyState

import kotlin.jvm.internal.Lambda

// Default content type for each list item.
private object DefaultItemKey : Lambda<Nothing?>(1), Function1<Any?, Nothing?> {
    /**
     * Returns null for every item, so all items share one content type.
     */
    override fun invoke(item: Any?): Nothing? = null
}
