/*
 * Singleton graphics-layer block, so one instance can serve every flipped layer.
 */
package com.melrivo.android.melrivo_design_system.designsystem.components.input.internal.time

import androidx.compose.ui.graphics.GraphicsLayerScope

/** Mirrors the layer horizontally. */
internal object GraphicsMirrorScale : (GraphicsLayerScope) -> Unit {
    override fun invoke(graphicsLayer: GraphicsLayerScope) {
        // A scale of -1 keeps size but reverses left and right.
        graphicsLayer.scaleX = -1f
    }
}
