/*
 * Configures a line map layer when invoked on a LayerPropertiesBuilder, in a fixed order:
 * top-level source layer, zoom range and a null filter, then layout visibility, then layout and
 * paint properties taken from the stored values. Properties the class has no field for are still
 * written, with null. Most paint properties are followed by an addTransition call with the same
 * name; line-translate-anchor and line-gradient are not. Returns Unit, so the object fits wherever
 * a one-argument configuration function is expected.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class LineLayerSpec implements Function1 {
    public final String sourceLayer;
    /**
     * Upper zoom bound written as "maxzoom"; the lower bound is always written as 0.
     */
    public final float maxZoom;
    /**
     * Picks the "visibility" layout value: true gives "visible", false gives "none".
     */
    public final boolean visible;
    /**
     * Cap and join are string literals; every other property is a ComposeLambda3 handed to the
     * builder unchanged.
     */
    public final StringLiteral lineCap;
    public final StringLiteral lineJoin;
    public final ComposeLambda3 miterLimit;
    public final ComposeLambda3 roundLimit;
    public final ComposeLambda3 opacity;
    public final ComposeLambda3 color;
    public final ComposeLambda3 translate;
    public final ComposeLambda3 translateAnchor;
    public final ComposeLambda3 width;
    public final ComposeLambda3 gapWidth;
    public final ComposeLambda3 offset;
    public final ComposeLambda3 blur;

    public LineLayerSpec(String sourceLayer, float maxZoom, boolean visible,
                         StringLiteral lineCap, StringLiteral lineJoin,
                         ComposeLambda3 miterLimit, ComposeLambda3 roundLimit, ComposeLambda3 opacity,
                         ComposeLambda3 color, ComposeLambda3 translate,
                         ComposeLambda3 translateAnchor, ComposeLambda3 width, ComposeLambda3 gapWidth,
                         ComposeLambda3 offset, ComposeLambda3 blur) {
        this.sourceLayer = sourceLayer;
        this.maxZoom = maxZoom;
        this.visible = visible;
        this.lineCap = lineCap;
        this.lineJoin = lineJoin;
        this.miterLimit = miterLimit;
        this.roundLimit = roundLimit;
        this.opacity = opacity;
        this.color = color;
        this.translate = translate;
        this.translateAnchor = translateAnchor;
        this.width = width;
        this.gapWidth = gapWidth;
        this.offset = offset;
        this.blur = blur;
    }

    @Override
    public Object invoke(Object config) {
        // getClass makes a null argument fail with NullPointerException before any property is
        // set.
        LayerPropertiesBuilder layerConfig = (LayerPropertiesBuilder) config;
        layerConfig.getClass();

        // Source layer
        LiteralValue sourceLayerVal = LiteralValues.literal(this.sourceLayer);
        sourceLayerVal.getClass();
        // Top-level keys are set with a null group argument, while visibility below uses the group
        // "layout".
        layerConfig.setProperty(null, "source-layer", sourceLayerVal);

        // Min zoom (0f)
        LiteralValue minZoomVal = LiteralValues.literal(0.0f);
        minZoomVal.getClass();
        // minzoom is fixed at 0, so this class offers no way to raise the lower zoom bound.
        layerConfig.setProperty(null, "minzoom", minZoomVal);

        // Max zoom
        LiteralValue maxZoomVal = LiteralValues.literal(this.maxZoom);
        maxZoomVal.getClass();
        layerConfig.setProperty(null, "maxzoom", maxZoomVal);

        // Filter (null)
        layerConfig.setEncodedProperty(null, "filter", null, AnimatedVector2DefaultsKt.filterEncoder);

        // Visibility
        String visibility = this.visible ? "visible" : "none";
        // For example visible = false stores the literal "none".
        LiteralValue visibilityVal = LiteralValues.literal(visibility);
        visibilityVal.getClass();
        layerConfig.setProperty("layout", "visibility", visibilityVal);

        // Line properties
        LayerPropertiesBuilder.setLayoutProperty(layerConfig, "line-cap", this.lineCap);
        // Cap, join, miter limit and round limit come from the stored fields; line-sort-key is
        // always null.
        LayerPropertiesBuilder.setLayoutProperty(layerConfig, "line-join", this.lineJoin);
        LayerPropertiesBuilder.setLayoutProperty(layerConfig, "line-miter-limit", this.miterLimit);
        LayerPropertiesBuilder.setLayoutProperty(layerConfig, "line-round-limit", this.roundLimit);
        LayerPropertiesBuilder.setLayoutProperty(layerConfig, "line-sort-key", null);

        // Color and effects
        LayerPropertiesBuilder.setPaintProperty(layerConfig, "line-opacity", this.opacity);
        // Each transition is registered right after its property is set, under the same name.
        layerConfig.addTransition("line-opacity");
        LayerPropertiesBuilder.setPaintProperty(layerConfig, "line-layer-opacity", null);
        layerConfig.addTransition("line-layer-opacity");
        LayerPropertiesBuilder.setPaintProperty(layerConfig, "line-color", this.color);
        layerConfig.addTransition("line-color");

        // Transformations
        LayerPropertiesBuilder.setPaintProperty(layerConfig, "line-translate", this.translate);
        layerConfig.addTransition("line-translate");
        // line-translate-anchor is the one stored property that gets no transition.
        LayerPropertiesBuilder.setPaintProperty(layerConfig, "line-translate-anchor", this.translateAnchor);
        LayerPropertiesBuilder.setPaintProperty(layerConfig, "line-width", this.width);
        layerConfig.addTransition("line-width");
        LayerPropertiesBuilder.setPaintProperty(layerConfig, "line-gap-width", this.gapWidth);
        layerConfig.addTransition("line-gap-width");
        LayerPropertiesBuilder.setPaintProperty(layerConfig, "line-offset", this.offset);
        layerConfig.addTransition("line-offset");
        LayerPropertiesBuilder.setPaintProperty(layerConfig, "line-blur", this.blur);
        layerConfig.addTransition("line-blur");

        // Additional line properties
        LayerPropertiesBuilder.setPaintProperty(layerConfig, "line-dasharray", null);
        layerConfig.addTransition("line-dasharray");
        // Dash array, pattern and gradient are always null; dash array and pattern still register
        // transitions, gradient does not.
        LayerPropertiesBuilder.setPaintProperty(layerConfig, "line-pattern", null);
        layerConfig.addTransition("line-pattern");
        LayerPropertiesBuilder.setPaintProperty(layerConfig, "line-gradient", null);

        // Return Unit instance
        return Unit.INSTANCE;
    }
}
