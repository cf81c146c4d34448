// Stand-in for kyant's backdrop library (see com/kyant/backdrop/Backdrop.kt): the layer backdrop.
package com.kyant.backdrop.backdrops

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.translate
import androidx.compose.ui.graphics.layer.GraphicsLayer
import androidx.compose.ui.graphics.layer.drawLayer
import androidx.compose.ui.graphics.rememberGraphicsLayer
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.positionInRoot
import com.kyant.backdrop.Backdrop

/** A backdrop made of what the node with [layerBackdrop] last drew. */
class LayerBackdrop(internal val layer: GraphicsLayer) : Backdrop {
    internal var layerInRoot: Offset = Offset.Zero

    override fun DrawScope.drawBehind(nodeInRoot: Offset) {
        translate(layerInRoot.x - nodeInRoot.x, layerInRoot.y - nodeInRoot.y) { drawLayer(layer) }
    }
}

@Composable
fun rememberLayerBackdrop(): LayerBackdrop {
    val layer = rememberGraphicsLayer()
    return remember(layer) { LayerBackdrop(layer) }
}

/** Records this node's drawing into [backdrop] and shows it as usual. */
fun Modifier.layerBackdrop(backdrop: LayerBackdrop): Modifier =
    onGloballyPositioned { backdrop.layerInRoot = it.positionInRoot() }.drawWithContent {
        backdrop.layer.record { this@drawWithContent.drawContent() }
        drawLayer(backdrop.layer)
    }
