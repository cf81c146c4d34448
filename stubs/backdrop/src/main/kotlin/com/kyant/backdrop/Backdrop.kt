// Stand-in for kyant's backdrop library: the served io.github.kyant0:backdrop:1.0.0 is Java 21 bytecode and
// can't load on the JDK 17 these machines run. A layer backdrop records its node's drawing; drawBackdrop
// draws that recording, blurred with Compose's BlurEffect, behind another node, clipped to its shape.
package com.kyant.backdrop

import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithCache
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.BlurEffect
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.TileMode
import androidx.compose.ui.graphics.addOutline
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.clipPath
import androidx.compose.ui.graphics.layer.drawLayer
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.positionInRoot
import androidx.compose.ui.unit.Density

/** Something drawBackdrop can draw behind a node. */
interface Backdrop {
    /** Draws what lies behind a node placed at [nodeInRoot]. */
    fun DrawScope.drawBehind(nodeInRoot: Offset)
}

/** The blur and other effects a drawBackdrop call asks for. */
class BackdropEffectScope(density: Density) : Density by density {
    var blurRadius: Float = 0f
        private set

    fun blur(radius: Float) {
        blurRadius = radius
    }
}

/** Draws [backdrop] behind this node (blurred as [effects] ask, clipped to [shape]), then [onDrawSurface], then the node. */
fun Modifier.drawBackdrop(
    backdrop: Backdrop,
    shape: () -> Shape,
    effects: BackdropEffectScope.() -> Unit = {},
    onDrawSurface: DrawScope.() -> Unit = {},
): Modifier {
    var nodeInRoot = Offset.Zero
    return onGloballyPositioned { nodeInRoot = it.positionInRoot() }.drawWithCache {
        val scope = BackdropEffectScope(this).apply(effects)
        val layer = obtainGraphicsLayer()
        val outline = shape().createOutline(size, layoutDirection, this)
        val clip = Path().apply { addOutline(outline) }
        onDrawWithContent {
            val radius = scope.blurRadius
            layer.renderEffect = if (radius > 0f) BlurEffect(radius, radius, TileMode.Clamp) else null
            layer.record { with(backdrop) { drawBehind(nodeInRoot) } }
            clipPath(clip) {
                drawLayer(layer)
                onDrawSurface()
            }
            drawContent()
        }
    }
}
