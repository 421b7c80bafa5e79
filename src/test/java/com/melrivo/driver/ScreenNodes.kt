package com.melrivo.driver

import android.app.Activity
import android.content.ContextWrapper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.AndroidUiDispatcher
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.EmptyCoroutineContext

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

/** The Compose roots of [activity]'s window and of the dialogs it shows (each dialog has a window of its own). */
internal fun roots(activity: Activity): List<ViewRootForTest> {
    val global = Class.forName("android.view.WindowManagerGlobal").getMethod("getInstance").invoke(null)
    @Suppress("UNCHECKED_CAST")
    val names = global.javaClass.getMethod("getViewRootNames").invoke(global) as Array<String>
    val windows = names.map { global.javaClass.getMethod("getRootView", String::class.java).invoke(global, it) as View }
        .filter { generateSequence(it.context) { c -> (c as? ContextWrapper)?.baseContext }.any { c -> c === activity } }
    return (listOf(activity.window.decorView) + windows).distinct().flatMap { roots(it) }
}

/** The texts and content descriptions [activity] shows. */
internal fun texts(activity: Activity): List<String> =
    roots(activity).flatMap { it.semanticsOwner.unmergedRootSemanticsNode.subtreeLabels() }.filter { it.isNotBlank() }

/** The innermost clickable node showing [label], as a finger would find it, if one shows. */
internal fun clickableNode(activity: Activity, label: String): SemanticsNode? {
    fun find(node: SemanticsNode): SemanticsNode? = node.children.firstNotNullOfOrNull { find(it) }
        ?: node.takeIf { it.config.getOrNull(SemanticsActions.OnClick) != null && it.subtreeLabels().any { l -> l.startsWith(label) } }
    return roots(activity).firstNotNullOfOrNull { find(it.semanticsOwner.unmergedRootSemanticsNode) }
}

/** Lays [activity]'s Compose roots out as a frame would: tab rows, pagers and lazy lists compose their items only when measured. */
internal fun layOut(activity: Activity) {
    roots(activity).map { it as View }.filter { it.isAttachedToWindow && it.width > 0 }.forEach {
        it.forceLayout()
        it.measure(View.MeasureSpec.makeMeasureSpec(it.width, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(it.height, View.MeasureSpec.EXACTLY))
        it.layout(it.left, it.top, it.right, it.bottom)
    }
}

/**
 * Starts Compose's shared main-thread dispatcher again where the last test's end left it: work it posted just
 * before the end was dropped with that test's looper queue, and it would wait for that post for ever, so no
 * screen would recompose. Called when a test starts.
 */
internal fun resumeComposeFrames() {
    val dispatcher = AndroidUiDispatcher.Main[ContinuationInterceptor] as AndroidUiDispatcher
    fun field(name: String) = AndroidUiDispatcher::class.java.getDeclaredField(name).apply { isAccessible = true }
    synchronized(field("lock").get(dispatcher)!!) {
        listOf("scheduledTrampolineDispatch", "scheduledFrameDispatch").forEach { field(it).setBoolean(dispatcher, false) }
    }
    dispatcher.dispatch(EmptyCoroutineContext, Runnable { })
}
