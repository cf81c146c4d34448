/*
 * Draws a blurred shadow for a fixed shape by rendering the blurred outline into an offscreen
 * bitmap and then drawing that bitmap on each call. draw first reduces the shape to either a path
 * or a single corner radius and then picks a color filter. It rebuilds the bitmap only when the
 * size, layout direction or density differ from the cached ones, and finally draws the cached
 * bitmap shifted back by the blur margin. Color is applied as a filter at draw time rather than
 * baked into the bitmap, so a color change alone reuses the bitmap.
 */
package unnamed;

import android.graphics.BlurMaskFilter;

import kotlin.ULong;
import kotlin.Unit;

public final class BlurShadowPainter {
    public final UiHelpers shape;
    public final ShadowStyle owner;

    /**
     * Path used when the shape cannot be drawn as a simple rounded rectangle; null whenever
     * cornerRadius is used instead.
     */
    public PathAppender outline;
    /**
     * Two floats packed into one long, x in the high 32 bits and y in the low 32 bits, unpacked
     * that way when the round rect is drawn.
     */
    public long cornerRadius;

    public BlurFilterCache blurFilterCache;
    /**
     * Color the cached blur filter was built for; each new color is compared with it to decide
     * whether the filter must be rebuilt.
     */
    public long lastColor;
    // 9205357640488583168L marks that no size has been cached yet.
    public long lastSize;
    public LayoutDirection lastLayoutDirection;
    public float lastDensity;


    /**
     * Offscreen bitmap from the last rebuild; the first draw always rebuilds because lastSize
     * starts at the marker value.
     */
    public BitmapHolder cachedImage;

    public final PaintParams paint;

    public BlurShadowPainter(ShadowStyle owner, UiHelpers shape) {
        this.shape = shape;
        this.lastColor = ColorFactory.create(0.0f, 0.0f, 0.0f, 0.0f, ColorKt2.defaultColorSpace);
        this.cornerRadius = 0L;
        this.lastSize = 9205357640488583168L;
        this.lastLayoutDirection = LayoutDirection.Ltr;
        this.lastDensity = 1.0f;
        this.owner = owner;
        this.paint = WhitespaceNodeTypes.createPaint();
    }

    public final void draw(DrawScope drawScope, ModifierOptions forcedOutlineColor, long offset, long color, float alpha) {
        UiHelpers shape = this.shape;
        if (shape instanceof GenericOutline) {
            this.outline = ((GenericOutline) shape).path;
            this.cornerRadius = 0L;
        } else if (shape instanceof RectBinding) {
            RectBinding out = (RectBinding) shape;
            RoundRectParams rr = out.roundRect;
            // A simple round rect, as judged by TimeMath.isSimple, is drawn from its top-left
            // radius alone, so no path is needed.
            if (TimeMath.isSimple(rr)) {
                this.outline = null;
                this.cornerRadius = rr.topLeftCornerRadius;
            } else {
                this.outline = out.roundRectPath;
                this.cornerRadius = 0L;
            }
        } else if (shape instanceof EmptyOutline) {
            this.outline = null;
            this.cornerRadius = 0L;
        } else {
            Preconditions2.throwNoWhenBranchMatched();
            return;
        }

        ModifierOptions forcedOutlineColorToUse;
        // An explicit color filter wins. Otherwise a color of 16 means no filter, and any other
        // color reuses the cached filter unless the color has changed.
        if (forcedOutlineColor != null) {
            forcedOutlineColorToUse = forcedOutlineColor;
        } else if (color != 16) {
            BlurFilterCache colorFilter = this.blurFilterCache;
            if (colorFilter == null || !ULong.equals_impl0(this.lastColor, color)) {
                colorFilter = new BlurFilterCache(color, 5);
                this.lastColor = color;
                this.blurFilterCache = colorFilter;
            }
            forcedOutlineColorToUse = colorFilter;
        } else {
            forcedOutlineColorToUse = null;
        }

        long lastSize = this.lastSize;
        // offset is the packed draw size, with width in the high 32 bits and height in the low 32
        // bits, both as float bits.
        boolean recache = lastSize == 9205357640488583168L || !PackedSize.areEqual(lastSize, offset);
        recache = recache || this.lastLayoutDirection != drawScope.getLayoutDirection();
        recache = recache || this.lastDensity != drawScope.getDensity();
        if (recache) {
            float x;
            float y;
            long cornerRadius = this.cornerRadius;
            PathAppender outline = this.outline;
            this.owner.getClass();
            // The blur radius is a fixed 10 and the spread a fixed 0, both converted through
            // drawScope.toPx, so they follow the current density.
            float blurRadius = drawScope.toPx(10.0f);
            float spread = drawScope.toPx(0.0f);

            PaintParams paint = this.paint;

            BitmapHolder result;
            if (outline != null) {
                float totalSpread = spread * (float) 2;
                float totalInflate = (blurRadius * (float) 2) + totalSpread;
                x = (Float.intBitsToFloat((int) (offset >> 32)) + totalInflate);
                y = (Float.intBitsToFloat((int) (offset & 0xffffffffL)) + totalInflate);
                // The bitmap grows by twice the blur radius plus twice the spread on each axis,
                // rounded up, so the blur falloff fits. With a 20 px blur, zero spread and a 100 x
                // 50 size, this gives 140 x 90.
                result = ColorMath.createBitmapWithColorSpace((int) Math.ceil(x), (int) Math.ceil(y), 1, 24);
                ColorValue2 canvas = CanvasFactory.createCanvas(result);
                if (spread > 0) {
                    float scaledBlurRadius = spread + blurRadius;
                    canvas.scale(scaledBlurRadius, scaledBlurRadius);

                    PaintParams blurPaint = paint;

                    BlurMaskFilter filter = blurRadius > 0.0f ? new BlurMaskFilter(blurRadius, BlurMaskFilter.Blur.NORMAL) : null;
                    ColorFactory.setMaskFilter(blurPaint, filter, 11);
                    canvas.drawPath(outline, blurPaint);

                    PaintParams drawPaint = paint;
                    BlurMaskFilter filterToApply = blurRadius > 0.0f ? new BlurMaskFilter(blurRadius, BlurMaskFilter.Blur.NORMAL) : null;
                    ColorFactory.setMaskFilter(drawPaint, filterToApply, 3);
                    drawPaint.setStrokeWidth(totalSpread);

                    Unit unit = Unit.INSTANCE;
                    canvas.drawPath(outline, drawPaint);
                } else {
                    PaintParams fillPaint = paint;
                    BlurMaskFilter filter = blurRadius > 0.0f ? new BlurMaskFilter(blurRadius, BlurMaskFilter.Blur.NORMAL) : null;
                    ColorFactory.setMaskFilter(fillPaint, filter, 11);
                    // Shifting by the blur radius places the path inside the enlarged bitmap with
                    // a blur-radius margin on the top and left.
                    canvas.translate(blurRadius, blurRadius);

                    PaintParams paint2 = fillPaint;
                    canvas.drawPath(outline, paint2);
                }
            } else {
                float totalInflate2 = spread * (float) 2;
                float totalInflate3 = (blurRadius * (float) 2) + totalInflate2;
                x = (Float.intBitsToFloat((int) (offset >> 32)) + totalInflate3);
                y = (Float.intBitsToFloat((int) (offset & 0xffffffffL)) + totalInflate3);
                result = ColorMath.createBitmapWithColorSpace((int) Math.ceil(x), (int) Math.ceil(y), 1, 24);
                ColorValue2 canvas2 = CanvasFactory.createCanvas(result);
                // The round rect is inset by the blur radius on all sides, so in the 140 x 90
                // example it spans 20,20 to 120,70.
                float outerLeft = blurRadius;
                float outerTop = blurRadius;
                float outerRight = x - outerLeft;
                float outerBottom = y - outerTop;
                float cornerX = Float.intBitsToFloat((int) (cornerRadius >> 32));
                float cornerY = Float.intBitsToFloat((int) (cornerRadius & 0xffffffffL));
                PaintParams roundRectPaint = paint;
                BlurMaskFilter filter2 = blurRadius > 0.0f ? new BlurMaskFilter(blurRadius, BlurMaskFilter.Blur.NORMAL) : null;
                ColorFactory.setMaskFilter(roundRectPaint, filter2, 11);
                canvas2.nativeCanvas.drawRoundRect(outerLeft, outerTop, outerRight, outerBottom, cornerX, cornerY, roundRectPaint.nativePaint);
            }
            this.cachedImage = result;
            // Recording the inputs after rendering lets later calls with the same size, direction
            // and density skip the rebuild.
            this.lastSize = offset;
            this.lastLayoutDirection = drawScope.getLayoutDirection();
            this.lastDensity = drawScope.getDensity();
        }

        BitmapHolder image = this.cachedImage;
        if (image == null) {
            return;
        }

        this.owner.getClass();
        float imageBlurRadius = drawScope.toPx(10.0f);
        // Drawing at minus (spread plus blur) on both axes moves the bitmap's margin outside the
        // shape, for example to -20,-20 for a 20 px blur and zero spread.
        float inset = -(drawScope.toPx(0.0f) + imageBlurRadius);
        long offset2 = ((long) Float.floatToRawIntBits(inset) << 32) | ((long) Float.floatToRawIntBits(inset) & 0xffffffffL);
        DrawScope.drawCachedImage(drawScope, image, offset2, alpha, forcedOutlineColorToUse, 8);
    }
}
