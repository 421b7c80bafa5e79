package com.melrivo.driver

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull

// Reading and touching an activity's Compose screens under Robolectric, which draws no frames.

internal fun roots(view: View): List<ViewRootForTest> = when (view) {
    is ViewRootForTest -> listOf(view)
    is ViewGroup -> (0 until view.childCount).flatMap { roots(view.getChildAt(it)) }
    else -> emptyList()
}

internal fun SemanticsNode.label(): String =
    (config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } +
        config.getOrNull(SemanticsProperties.ContentDescription).orEmpty()).joinToString(" ")

internal fun SemanticsNode.subtreeLabels(): List<String> = listOf(label()) + children.flatMap { it.subtreeLabels() }

/** The texts and content descriptions [activity] shows. */
internal fun texts(activity: Activity): List<String> =
    roots(activity.window.decorView).flatMap { it.semanticsOwner.unmergedRootSemanticsNode.subtreeLabels() }.filter { it.isNotBlank() }

/** The innermost clickable node showing [label], as a finger would find it, if one shows. */
internal fun clickableNode(activity: Activity, label: String): SemanticsNode? {
    fun find(node: SemanticsNode): SemanticsNode? = node.children.firstNotNullOfOrNull { find(it) }
        ?: node.takeIf { it.config.getOrNull(SemanticsActions.OnClick) != null && it.subtreeLabels().any { l -> l.startsWith(label) } }
    return roots(activity.window.decorView).firstNotNullOfOrNull { find(it.semanticsOwner.unmergedRootSemanticsNode) }
}

/** Lays [activity]'s Compose roots out as a frame would: tab rows, pagers and lazy lists compose their items only when measured. */
internal fun layOut(activity: Activity) {
    roots(activity.window.decorView).map { it as View }.filter { it.isAttachedToWindow && it.width > 0 }.forEach {
        it.forceLayout()
        it.measure(View.MeasureSpec.makeMeasureSpec(it.width, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(it.height, View.MeasureSpec.EXACTLY))
        it.layout(it.left, it.top, it.right, it.bottom)
    }
}
