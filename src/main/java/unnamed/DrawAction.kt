/*
 * Combines two unrelated lambdas in one class and picks between them by kind. Each constructor
 * stores its arguments in untyped fields, which invoke casts back, so the constructor fixes which
 * branch runs. Kind 0 draws into a DrawScope shifted so the top-left of bounds becomes the origin:
 * a halo stroke, then the filled outline. Kind 1 takes a frame time and forwards it with the
 * scope, scale, plan, progress and callback to stepAnimationFrame.
 */
package unnamed

import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.drawscope.scale
import androidx.compose.ui.graphics.drawscope.translate
import kotlin.Unit
import kotlin.jvm.internal.Ref

class DrawAction private constructor(
    val kind: Int,
    val offset: Any?,
    val scale: Float,
    val painter: Any?,
    val brush: Any?,
    val path: Any?,
) : (Any?) -> Any? {
    constructor(bounds: Rect, halo: HaloSpec, fill: Brush, strokeScale: Float, outline: Path) : this(
        0,
        bounds,
        strokeScale,
        halo,
        fill,
        outline
    )

    constructor(
        scopeRef: Ref.ObjectRef<*>,
        frameScale: Float,
        plan: AnimationPlan,
        progress: AnimationProgress,
        onFrame: (Long) -> Unit
    ) : this(
        1,
        scopeRef,
        frameScale,
        plan,
        progress,
        onFrame
    )

    override fun invoke(receiver: Any?): Any? {
        when (kind) {
            0 -> {
                val bounds = offset as Rect
                val halo = painter as HaloSpec
                val fill = brush as Brush
                val strokeScale = scale
                val outline = path as Path
                val drawScope = receiver as DrawScope
                val translateX = -bounds.left
                val translateY = -bounds.top
                drawScope.translate(translateX, translateY) {
                    // The stroke width is twice the scale, so a strokeScale of 1.5 gives a 3 px
                    // halo line.
                    drawPath(halo.path, fill, style = Stroke(width = strokeScale * 2f))
                    // Scaling about the centre enlarges the filled outline by one pixel in each
                    // dimension. For a 100 by 50 area the factors are 1.01 and 1.02.
                    val scaleX = (size.width + 1f) / size.width
                    val scaleY = (size.height + 1f) / size.height
                    scale(scaleX, scaleY, center) {
                        drawPath(outline, fill)
                    }
                }
                return Unit
            }

            else -> {
                val scopeRef = offset as Ref.ObjectRef<*>
                val plan = painter as AnimationPlan
                val progress = brush as AnimationProgress
                val onFrame = path as (Long) -> Unit
                val frameTime = receiver as Long
                stepAnimationFrame(scopeRef.element as AnimationFrameScope, frameTime, scale, plan, progress, onFrame)
                return Unit
            }
        }
    }
}
