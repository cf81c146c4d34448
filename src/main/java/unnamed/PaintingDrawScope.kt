/*
 * Carries out draw calls on the canvas held in drawParams and builds a paint for each call. Two
 * paints, one for fill and one for stroke, are created lazily and reused. Each call sets only the
 * paint properties whose current value differs from what it needs. Geometry arrives as packed
 * Longs that are unpacked into float bounds. Density, font scale and layout direction are read
 * from drawParams.
 */
package unnamed

class PaintingDrawScope : DrawScope3 {

    /**
     * Starts with the default density, left-to-right layout, EmptyCanvas and a packed size of 0.
     * Until these are replaced, draw calls go to EmptyCanvas.
     */
    val drawParams = DrawParams().also {
        it.density = StubDrawScope.defaultDensity
        it.layoutDirection = LayoutDirection.Ltr
        it.canvas = EmptyCanvas.instance
        it.size = 0L
    }

    val contextHolder = IdProvider(this)

    /**
     * Style 0 paint, created on first use by paintFor. Its settings carry over from one draw to
     * the next, so each helper resets every property it relies on.
     */
    var fillPaint: Paint2? = null
    /**
     * Style 1 paint shared by paintFor's Stroke branch and drawLineWithStroke. Each of the two
     * overwrites the width, cap, miter, join and path effect that the other one set.
     */
    var strokePaint: Paint2? = null

    override val density: Float
        get() = drawParams.density.density

    override val fontScale: Float
        get() = drawParams.density.fontScale

    override val layoutDirection: LayoutDirection
        get() = drawParams.layoutDirection

    override val drawContext: DrawContextWrapper
        get() = contextHolder

    override fun drawCircle(
        kn: RadialGradientShader,
        f: Float,
        l: Long,
        i: Int
    ) {
        // The shader is always drawn with fill style, full alpha, no color filter and filter
        // quality 1. Only the blend mode comes from i.
        val paint = styledPaint(
            shader = kn,
            style = FillStyle,
            alpha = 1.0f,
            colorFilter = null,
            blendMode = i,
            filterQuality = 1
        )
        drawParams.canvas.drawCircle(f, l, paint)
    }

    // Offsets and sizes are packed: x in the high 32 bits, y in the low 32 bits.
    override fun drawArc(
        l: Long,
        f: Float,
        f2: Float,
        l2: Long,
        l3: Long,
        x: DrawStyle
    ) {
        // Solid color l at full alpha with blend mode 3. The f and f2 values go to the canvas
        // unchanged.
        val paint = fillPaintFor(
            l = l,
            x = x,
            f = 1.0f,
            i = 3
        )
        // l2 is an offset and l3 is a size added to it. Example: l2 packs (10f, 20f) and l3 packs
        // (30f, 40f), so left is 10, top is 20, right is 40 and bottom is 60.
        val left = Float.fromBits((l2 shr 32).toInt())
        val top = Float.fromBits((l2 and 0xffffffffL).toInt())
        val right = Float.fromBits((l3 shr 32).toInt()) + left
        val bottom = Float.fromBits((l3 and 0xffffffffL).toInt()) + top
        drawParams.canvas.drawArc(left, top, right, bottom, f, f2, paint)
    }

    override fun drawCircleAt(
        l: Long,
        f: Float,
        l2: Long,
        x: DrawStyle
    ) {
        val paint = fillPaintFor(
            l = l,
            x = x,
            f = 1.0f,
            i = 3
        )

        drawParams.canvas.drawCircle(f, l2, paint)
    }

    override fun drawRect(
        l: Long,
        l2: Long,
        l3: Long,
        l4: Long,
        x: DrawStyle,
        f: Float
    ) {
        // Here f multiplies the alpha of color l and the blend mode is fixed at 3.
        val paint = fillPaintFor(
            l = l,
            x = x,
            f = f,
            i = 3
        )
        val left = Float.fromBits((l2 shr 32).toInt())
        val top = Float.fromBits((l2 and 0xffffffffL).toInt())
        val right = Float.fromBits((l3 shr 32).toInt()) + left
        val bottom = Float.fromBits((l3 and 0xffffffffL).toInt()) + top
        // l4 is unpacked the same way into the two values passed after the bounds: the high half
        // first and the low half second.
        drawParams.canvas.drawRoundRect(
            left,
            top,
            right,
            bottom,
            Float.fromBits((l4 shr 32).toInt()),
            Float.fromBits((l4 and 0xffffffffL).toInt()),
            paint
        )
    }

    override fun drawRoundRect(
        ui: ShapeDrawer,
        l2: Long,
        l3: Long,
        l4: Long,
        f: Float,
        x: DrawStyle
    ) {
        // The two values from l4 are the ones passed to the canvas after the bounds. The paint
        // takes its look from shader ui with alpha f and a fixed blend mode of 3.
        val radius = Float.fromBits((l4 shr 32).toInt())
        val radiusY = Float.fromBits((l4 and 0xffffffffL).toInt())
        val paint = styledPaint(
            shader = ui,
            style = x,
            alpha = f,
            colorFilter = null,
            blendMode = 3,
            filterQuality = 1
        )
        val left = Float.fromBits((l2 shr 32).toInt())
        val top = Float.fromBits((l2 and 0xffffffffL).toInt())
        val right = Float.fromBits((l3 shr 32).toInt()) + left
        val bottom = Float.fromBits((l3 and 0xffffffffL).toInt()) + top
        drawParams.canvas.drawRoundRect(left, top, right, bottom, radius, radiusY, paint)
    }

    override fun drawOval(
        l: Long,
        l2: Long,
        l3: Long,
        f: Float,
        x: DrawStyle,
        i: Int
    ) {
        // Unlike the other solid-color calls, this one takes its blend mode from i.
        val paint = fillPaintFor(
            l = l,
            x = x,
            f = f,
            i = i
        )
        val left = Float.fromBits((l2 shr 32).toInt())
        val top = Float.fromBits((l2 and 0xffffffffL).toInt())
        val right = Float.fromBits((l3 shr 32).toInt()) + left
        val bottom = Float.fromBits((l3 and 0xffffffffL).toInt()) + top
        drawParams.canvas.drawRect(left, top, right, bottom, paint)
    }

    override fun drawLine(
        l: Long,
        l2: Long,
        l3: Long,
        f: Float,
        x: DrawStyle
    ) {
        val paint = fillPaintFor(
            l = l,
            x = x,
            f = f,
            i = 3
        )
        // The bounds are unpacked the same way as in drawArc, as an offset plus a size.
        val left = Float.fromBits((l2 shr 32).toInt())
        val top = Float.fromBits((l2 and 0xffffffffL).toInt())
        val right = Float.fromBits((l3 shr 32).toInt()) + left
        val bottom = Float.fromBits((l3 and 0xffffffffL).toInt()) + top
        drawParams.canvas.drawOval(left, top, right, bottom, paint)
    }

    override fun drawImageRect(
        x: PosterImage,
        l: Long,
        l2: Long,
        l3: Long,
        l4: Long,
        f: Float,
        x2: DrawStyle,
        colorFilter: TextStyleSpec?,
        i: Int,
        filterQuality: Int
    ) {
        // With no shader, styledPaint resets the paint to opaque black and applies f as its alpha.
        // The four packed Longs go to the canvas still packed.
        val paint = styledPaint(
            shader = null,
            style = x2,
            alpha = f,
            colorFilter = colorFilter,
            blendMode = i,
            filterQuality = filterQuality
        )
        drawParams.canvas.drawImageRect(x, l, l2, l3, l4, paint)
    }

    override fun drawRectStyled(
        ui: ShapeDrawer,
        l2: Long,
        l3: Long,
        f: Float,
        x: DrawStyle,
        i: Int
    ) {
        val paint = styledPaint(
            shader = ui,
            style = x,
            alpha = f,
            colorFilter = null,
            blendMode = i,
            filterQuality = 1
        )
        val left = Float.fromBits((l2 shr 32).toInt())
        val top = Float.fromBits((l2 and 0xffffffffL).toInt())
        val right = Float.fromBits((l3 shr 32).toInt()) + left
        val bottom = Float.fromBits((l3 and 0xffffffffL).toInt()) + top
        drawParams.canvas.drawRect(left, top, right, bottom, paint)
    }

    override fun drawImage(
        x: PosterImage,
        l: Long,
        f: Float,
        colorFilter: TextStyleSpec?,
        i: Int
    ) {
        // Always uses fill style and filter quality 1. Alpha, color filter and blend mode come
        // from the arguments.
        val paint = styledPaint(
            shader = null,
            style = FillStyle,
            alpha = f,
            colorFilter = colorFilter,
            blendMode = i,
            filterQuality = 1
        )
        drawParams.canvas.drawImage(x, l, paint)
    }

    override fun drawPath(
        o: PathShapes,
        ui: ShapeDrawer,
        f: Float,
        x: DrawStyle,
        i: Int
    ) {
        val paint = styledPaint(
            shader = ui,
            style = x,
            alpha = f,
            colorFilter = null,
            blendMode = i,
            filterQuality = 1
        )
        drawParams.canvas.drawPath(o, paint)
    }

    override fun drawPathOffset(
        o: PathShapes,
        l: Long,
        f: Float,
        x: DrawStyle,
        i: Int
    ) {
        // Solid color l with alpha factor f and blend mode i, in the style x.
        val paint = fillPaintFor(
            l = l,
            x = x,
            f = f,
            i = i
        )
        drawParams.canvas.drawPath(o, paint)
    }

    override fun drawLineWithStroke(
        l: Long,
        l2: Long,
        l3: Long,
        f: Float,
        i: Int,
        r: PathEffect
    ) {
        // Skips paintFor and uses strokePaint directly, forcing a miter of 4, join 0 and blend
        // mode 3 and clearing the shader and color filter. A later Stroke draw gets its width,
        // cap, miter, join and path effect set again by paintFor.
        val paint = strokePaint ?: PaintFactory.create().apply {
            setStyle(1)
            strokePaint = this
        }
        // Each property is compared first so that an unchanged value skips its setter.
        if (paint.getColor() != l) {
            paint.setColor(l)
        }
        if (paint.internalShader != null) {
            paint.setShader(null)
        }
        if (paint.internalColorFilter != null) {
            paint.setColorFilter(null)
        }
        if (paint.internalBlendMode != 3) {
            paint.setBlendMode(3)
        }
        if (paint.internalPaint.strokeWidth != f) {
            paint.setStrokeWidth(f)
        }
        if (paint.internalPaint.strokeMiter != 4.0f) {
            paint.internalPaint.strokeMiter = 4.0f
        }
        if (paint.getStrokeCap() != i) {
            paint.setStrokeCap(i)
        }
        if (paint.getStrokeJoin() != 0) {
            paint.setStrokeJoin(0)
        }
        if (paint.internalPathEffect != r) {
            paint.setPathEffect(r)
        }
        if (!paint.internalPaint.isFilterBitmap) {
            paint.setFilterQuality(1)
        }
        drawParams.canvas.drawLine(l2, l3, paint)
    }

    /**
     * Returns the cached paint for the style, creating it on first use. For a Stroke, only the
     * width, cap, miter, join and path effect that differ from x are copied onto the paint.
     */
    fun paintFor(x: DrawStyle): Paint2? {
        if (x == FillStyle) {
            return fillPaint ?: PaintFactory.create().apply {
                setStyle(0)
                fillPaint = this
            }
        }
        if (x is Stroke) {
            val paint = strokePaint ?: PaintFactory.create().apply {
                setStyle(1)
                strokePaint = this
            }
            if (paint.internalPaint.strokeWidth != x.width) {
                paint.setStrokeWidth(x.width)
            }
            if (paint.getStrokeCap() != x.cap) {
                paint.setStrokeCap(x.cap)
            }
            if (paint.internalPaint.strokeMiter != x.miter) {
                paint.internalPaint.strokeMiter = x.miter
            }
            if (paint.getStrokeJoin() != x.join) {
                paint.setStrokeJoin(x.join)
            }
            if (paint.internalPathEffect != x.pathEffect) {
                paint.setPathEffect(x.pathEffect)
            }
            return paint
        }
        // Any style other than FillStyle or Stroke reaches
        // Preconditions2.throwNoWhenBranchMatched.
        Preconditions2.throwNoWhenBranchMatched()
        return null
    }

    /**
     * Prepares a plain-color paint: color l, no shader, no color filter, blend mode i, and bitmap
     * filtering switched on if it is off. When f is not 1, the alpha of l is multiplied by f.
     * Example: f of 0.5 on a color with alpha 1 gives alpha 0.5.
     */
    fun fillPaintFor(
        l: Long,
        x: DrawStyle,
        f: Float,
        i: Int
    ): Paint2 {
        val paint = paintFor(x)!!
        val adjustedColor = if (f != 1.0f) {
            ColorOps.withAlpha(ColorOps.alpha(l) * f, l)
        } else {
            l
        }
        if (paint.getColor() != adjustedColor) {
            paint.setColor(adjustedColor)
        }
        if (paint.internalShader != null) {
            paint.setShader(null)
        }
        if (paint.internalColorFilter != null) {
            paint.setColorFilter(null)
        }
        if (paint.internalBlendMode != i) {
            paint.setBlendMode(i)
        }
        if (!paint.internalPaint.isFilterBitmap) {
            paint.setFilterQuality(1)
        }
        return paint
    }

    /**
     * When a shader is given, it configures the paint through draw(alpha, size, paint). With no
     * shader, the paint's shader is cleared, its color is set to opaque black and alpha is applied
     * directly. Color filter, blend mode and filter quality are then brought in line with the
     * arguments.
     */
    fun styledPaint(
        shader: ShapeDrawer?,
        style: DrawStyle,
        alpha: Float,
        colorFilter: TextStyleSpec?,
        blendMode: Int,
        filterQuality: Int
    ): Paint2 {
        val paint = paintFor(style)!!
        if (shader != null) {
            shader.draw(alpha, size, paint)
        } else {
            if (paint.internalShader != null) {
                paint.setShader(null)
            }
            // Opaque black
            if (paint.getColor() != ColorBuilder.fromArgb(4278190080L)) {
                paint.setColor(ColorBuilder.fromArgb(4278190080L))
            }
            if (paint.getAlpha() != alpha) {
                paint.setAlpha(alpha)
            }
        }
        if (paint.internalColorFilter != colorFilter) {
            paint.setColorFilter(colorFilter)
        }
        if (paint.internalBlendMode != blendMode) {
            paint.setBlendMode(blendMode)
        }
        // The current filter quality counts as 1 when bitmap filtering is on and 0 when it is off.
        // setFilterQuality is called only on a mismatch.
        if ((if (paint.internalPaint.isFilterBitmap) 1 else 0) == filterQuality) {
            return paint
        }
        paint.setFilterQuality(filterQuality)
        return paint
    }
}
