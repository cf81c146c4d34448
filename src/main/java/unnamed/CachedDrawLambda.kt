/*
 * Renders a shape outline, widened by a radius, into an offscreen bitmap and then draws that
 * bitmap at the shape's bounds. The bitmap is redrawn only when the rounded radius changes or no
 * bitmap exists yet. The bitmap, its canvas and a reusable PaintingDrawScope are kept in the
 * drawCache bundle and are reallocated only when they are too small or have the wrong config.
 * lastScale and lastBitmap carry the cache key and the result between calls. When the radius would
 * cover the whole shape, the path is drawn directly instead.
 */
package unnamed

import kotlin.Unit
import kotlin.jvm.internal.Ref
import kotlin.math.ceil
import kotlin.math.min

class CachedDrawLambda(
    @JvmField val drawCache: ConfigBundle,
    @JvmField val bounds: FloatRect,
    @JvmField val painterHolder: PathSource,
    colorFilter: ShapeDrawerImpl,
    @JvmField val lastScale: Ref.FloatRef,
    @JvmField val lastBitmap: Ref.ObjectRef<Any?>,
    @JvmField val dstSize: Long,
    @JvmField val imageConfig: Int,
    @JvmField val painter: PathShapes,
    drawParams: TextStyleSpecImpl,
) : (Any, Any) -> Any {

    @JvmField
    val colorFilter: ShapeDrawer = colorFilter

    @JvmField
    val drawParams: TextStyleSpec = drawParams

    override fun invoke(p1: Any, p2: Any): Any {
        with(p1 as DrawScope) {
            val radius = p2 as Float

            if (!bounds.isEmpty) {
                // Rounds the radius up and caps it at half the smaller side, also rounded up;
                // radius 3.2 with minDimension 20 gives min(4, 10) = 4.
                val scale = min(ceil(radius.coerceAtLeast(0f)), ceil(bounds.minDimension / 2f))
                    .coerceAtLeast(0f)
                // A stroke of width scale*2 reaches scale on each side, so once it spans the
                // smaller side the shape is drawn filled; minDimension 7 with radius 10 gives
                // scale 4, and 8 > 7 takes this branch.
                if (scale * 2 > bounds.minDimension) {
                    drawShape(painterHolder.path, colorFilter)
                } else {
                    if (lastScale.element != scale || lastBitmap.element == null) {
                        val bundle = drawCache
                        var imageBitmap = bundle.options
                        var canvas = bundle.logger

                        val currentKey = imageBitmap?.let { ColorKey(it.sizeKey()) }
                        // When the bitmap's key value is zero the config check is skipped;
                        // otherwise the key must equal imageConfig. A missing bitmap yields false
                        // here, but it is reallocated below anyway.
                        val paintOk = if (currentKey == null || currentKey.value != 0) {
                            val key = imageBitmap?.let { ColorKey(it.sizeKey()) }
                            key != null && imageConfig == key.value
                        } else {
                            true
                        }
                        // dstSize packs the width in the high 32 bits and the height in the low
                        // 32, so (100 shl 32) or 50 means 100 by 50.
                        val requiredWidth = (dstSize shr 32).toInt()
                        val requiredHeight = (dstSize and 0xFFFFFFFF).toInt()
                        // A bitmap at least as large as required is reused; only a missing bitmap
                        // or canvas, a smaller side or a config mismatch forces a new one.
                        val reallocationNeeded =
                            null == imageBitmap || null == canvas ||
                                    requiredWidth > imageBitmap.bitmap.getWidth() ||
                                    requiredHeight > imageBitmap.bitmap.getHeight() || !paintOk
                        if (reallocationNeeded) {
                            imageBitmap = CommonUtilsKt.createBitmapWithColorSpace(
                                requiredWidth,
                                requiredHeight, imageConfig,
                                24,
                            )
                            bundle.options = imageBitmap
                            canvas = ColorBuilder.create(imageBitmap)
                            bundle.logger = canvas
                        }
                        var drawWork = bundle.router
                        if (drawWork == null) {
                            drawWork = PaintingDrawScope()
                            bundle.router = drawWork
                        }
                        val paintLambda: DrawContext = drawWork.drawContext
                        val layoutMap = drawWork.drawParams

                        val layoutRequest = SizeUtils.toSize(dstSize)

                        // The shared scope's density, direction, canvas and size are saved here
                        // and restored after drawing, so the reused PaintingDrawScope is left as
                        // it was found.
                        val previousDensity = layoutMap.density
                        val previousLayoutDirection = layoutMap.layoutDirection
                        val previousCanvas = layoutMap.canvas
                        val previousSize = layoutMap.size

                        layoutMap.density = this
                        layoutMap.layoutDirection = layoutDirection
                        layoutMap.canvas = canvas!!
                        layoutMap.size = layoutRequest

                        imageBitmap!!.bitmap.eraseColor(0)
                        canvas.enter()
                        drawWork.drawRect(
                            ColorMath.color(0L),
                            size = layoutRequest,
                        )

                        // Shifting by the negated bounds origin puts the shape's top-left corner
                        // at the bitmap origin; the outer finally undoes the shift even if drawing
                        // throws.
                        val left = -bounds.left
                        val top = -bounds.top
                        paintLambda.transform.translate(left, top)

                        try {
                            drawWork.drawShape(
                                painterHolder.path,
                                colorFilter,
                                style = Stroke(width = scale * 2),
                            )
                            // Scale the stroked outline up by one pixel on each axis
                            val scaleX = (Float.fromBits((drawWork.size() shr 32).toInt()) + 1.0f) /
                                Float.fromBits((drawWork.size() shr 32).toInt())
                            // Each factor is (side + 1) / side, so a scope 100 wide gives 1.01,
                            // and scaling about the center grows the painter shape by half a pixel
                            // on each edge.
                            val scaleY = (Float.fromBits((drawWork.size() and 0xFFFFFFFFL).toInt()) + 1.0f) /
                                Float.fromBits((drawWork.size() and 0xFFFFFFFFL).toInt())
                            val pivot = drawWork.center()
                            val savedContextSize = paintLambda.size
                            // The canvas save and the context size are restored in finally, so the
                            // scale does not leak into later drawing.
                            paintLambda.canvas.enter()
                            try {
                                paintLambda.transform.scale(scaleX, scaleY, pivot)
                                drawWork.drawShape(painter, colorFilter)
                            } finally {
                                paintLambda.canvas.exit()
                                paintLambda.size = savedContextSize
                            }
                        } finally {
                            paintLambda.transform.translate(-left, -top)
                        }

                        canvas.exit()
                        layoutMap.density = previousDensity
                        layoutMap.layoutDirection = previousLayoutDirection
                        layoutMap.canvas = previousCanvas
                        layoutMap.size = previousSize

                        // prepareToDraw asks Android to get the finished bitmap ready for drawing;
                        // the bitmap and scale are then recorded so the next call with the same
                        // scale skips this block.
                        imageBitmap!!.bitmap.prepareToDraw()

                        lastBitmap.element = imageBitmap
                        lastScale.element = scale
                    }

                    // The cached bitmap is drawn at the bounds origin, reversing the offset used
                    // when rendering it, and the translation is undone in finally.
                    drawContext.transform.translate(bounds.left, bounds.top)
                    try {
                        drawImage(
                            lastBitmap.element as ImageBitmapHolder,
                            srcSize = dstSize,
                            colorFilter = drawParams,
                        )
                    } finally {
                        drawContext.transform.translate(-bounds.left, -bounds.top)
                    }
                }
            }
            return Unit
        }
    }
}
