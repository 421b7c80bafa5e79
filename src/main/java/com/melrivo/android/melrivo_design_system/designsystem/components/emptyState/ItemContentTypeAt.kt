/*
 * Turns a content type function that takes an element into one that takes a list index.
 */
package com.melrivo.android.melrivo_design_system.designsystem.components.emptyState

import com.melrivo.android.melrivo_design_system.designsystem.components.backdrop.Element
import kotlin.jvm.internal.Lambda

private class ItemContentTypeAt(
    private val contentType: Function1<Element, Any?>,
    private val items: List<Element>,
) : Lambda<Any?>(1), Function1<Int, Any?> {
    /**
     * For example, index 0 yields contentType(items[0]), and an index outside items throws.
     */
    override fun invoke(index: Int): Any? = contentType.invoke(items[index])
}
