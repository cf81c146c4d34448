/*
 * Draws a blurred shadow behind a node, then draws the node's content on top. A graphics layer is
 * created on attach and released on detach. Each draw asks the provider for a shadow spec. If the
 * spec is null or no layer exists, only the content is drawn. Otherwise the shape outline is
 * recorded into the layer with a blur-mask paint, and the layer is drawn shifted up and left by
 * twice the blur. The shift is then undone.
 */
package unnamed;

import android.graphics.BlurMaskFilter;

import kotlin.jvm.functions.Function0;

public final class BlurShadowDrawModifier extends ModifierNode implements DrawHost {
    /**
     * Non-null only between onAttach and onDetach; while it is null, draw skips the shadow.
     */
    public RenderLayer cachedLayer;
    public final Paint2 paint;
    public InvalidationHolder shapeConfig;
    /**
     * Invoked again on every draw; a null result means no shadow this frame.
     */
    public Function0 shadowProvider;

    public BlurShadowDrawModifier(InvalidationHolder invalidationHolder, Function0 function0) {
        this.shapeConfig = invalidationHolder;
        this.shadowProvider = function0;
        this.paint = PaintFactory.createPaint();
    }

    @Override
    public final boolean getShouldAutoInvalidate() {
        return false;
    }

    @Override
    public final void onAttach() {
        GraphicsSurface graphicsContext = NodeKindUtilsKt.ownerOf(this).getGraphicsContext();
        RenderLayer layer = graphicsContext.createLayer();
        layer.setRenderMode(1);
        this.cachedLayer = layer;
    }

    @Override
    public final void onDetach() {
        GraphicsSurface graphicsContext = NodeKindUtilsKt.ownerOf(this).getGraphicsContext();
        RenderLayer layer = this.cachedLayer;
        // The null guard makes a second detach, or a detach without an attach, do nothing.
        if (layer != null) {
            graphicsContext.releaseLayer(layer);
            this.cachedLayer = null;
        }
    }

    @Override
    public final void draw(DrawingScope drawingScope) {
        ShadowSpec shadowSpec = (ShadowSpec) this.shadowProvider.invoke();
        // With no spec, all shadow work is skipped and only the content is drawn.
        if (shadowSpec == null) {
            ((LayoutDrawingScope) drawingScope).drawContent();
            return;
        }
        long offset = shadowSpec.offset;
        RenderLayer layer = this.cachedLayer;
        if (layer != null) {
            LayoutDrawingScope scope = (LayoutDrawingScope) drawingScope;
            CanvasDrawingScope canvasScope = scope.canvasScope;
            long size = canvasScope.getSize();
            LayoutDirection layoutDirection = scope.getLayoutDirection();
            // The blur is fixed at 24 dp, converted to pixels at the current density.
            float blurPx = scope.toPx(24.0F);
            float offsetX = scope.toPx(DpOffset.xOf(offset));
            float offsetY = scope.toPx(DpOffset.yOf(offset));
            // The size holds the width's float bits in the high 32 bits and the height's in the
            // low 32 bits.
            float width = Float.intBitsToFloat((int) (size >> 32));
            // Four blur radii of padding give room for two on each side, matching the later shift.
            // For example, width 100 px, blur 24 px and offsetX 8 px give a layer width of
            // ceil(100 + 96 + 8) = 204.
            float padding = 4.0F * blurPx;
            // Layer size packed as two ints: content size grown by the blur padding and the shadow offset.
            long layerSize = (long) (int) (float) Math.ceil(width + padding + offsetX) << 32
                    | (int) (float) Math.ceil(Float.intBitsToFloat((int) (size & 0xffffffffL)) + padding + offsetY) & 0xffffffffL;
            // The outline is rebuilt each draw from the current size and layout direction, so it
            // follows resizes and direction changes.
            UiHelpers outline = ((ChannelConfig) this.shapeConfig.shapeConfig).outlineFor(size, drawingScope, layoutDirection);
            long color = shadowSpec.color;
            Paint2 paint2 = this.paint;
            paint2.setColor(color);
            float radius = scope.toPx(24.0F);
            // A radius of zero or less clears the mask filter instead of setting a blur.
            PaintFactory.platformPaint(paint2).setMaskFilter(radius > 0.0F ? new BlurMaskFilter(radius, BlurMaskFilter.Blur.NORMAL) : null);
            layer.setAlpha(1.0F);
            LayerParams layerParams = layer.params;
            // The render mode is only written when it differs from the current one.
            if (layerParams.getRenderMode() != 3) {
                layerParams.setRenderMode(3);
            }
            // The shadow drawing itself runs in ShadowDrawAction, which gets the blur, the
            // offsets, the outline and this node, at the padded layer size.
            scope.recordLayer(layer, layerSize, new ShadowDrawAction(blurPx, offsetX, offsetY, outline, this));
            // The shift is two blur radii to the left and up, so the padding lands around the
            // content origin; a blur of 24 px gives -48.
            float translation = 2.0F * -blurPx;
            ((ContentHolder2) canvasScope.drawContext.transform).translate(translation, translation);
            // The finally block undoes the shift even if drawing the layer throws, so the content
            // is not drawn offset.
            try {
                LayerDrawUtils.drawLayerInto(drawingScope, layer);
            } finally {
                ContentHolder2 contentHolder2 = (ContentHolder2) canvasScope.drawContext.transform;
                float restore = -translation;
                contentHolder2.translate(restore, restore);
            }
        }
        ((LayoutDrawingScope) drawingScope).drawContent();
    }
}
