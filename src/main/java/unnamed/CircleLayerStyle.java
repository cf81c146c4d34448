/*
 * When invoked as a one-argument function, fills a layer style builder with the settings of a
 * circle layer taken from fourteen captured values. It writes the layer-level keys first (source
 * layer, a minimum zoom fixed at 0, the maximum zoom and the default filter), then the layout
 * visibility, then each circle paint expression. Each property whose changes should animate is
 * followed by an addTransition entry with the same key. The function returns Unit, so callers use
 * it only for its effect on the builder.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class CircleLayerStyle implements Function1 {
    public final String sourceLayer;
    public final float maxZoom;
    public final boolean visible;
    public final StyleExpression radius;
    public final StyleExpression color;
    public final StyleExpression blur;
    public final StyleExpression opacity;
    public final StyleExpression translate;
    public final StyleExpression translateAnchor;
    public final StyleExpression pitchScale;
    public final StyleExpression pitchAlignment;
    public final StyleExpression strokeWidth;
    public final StyleExpression strokeColor;
    public final StyleExpression strokeOpacity;

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        LayerStyleBuilder circle = (LayerStyleBuilder) obj;
        JsonScalar value = StyleValues.ofString(this.sourceLayer);
        // getClass() throws NullPointerException if the factory returned null, so a missing value
        // fails here rather than inside the builder.
        value.getClass();
        // A null group is passed for the layer-level keys, whereas visibility below goes into the
        // "layout" group.
        circle.putValue(null, "source-layer", value);
        JsonScalar value2 = StyleValues.ofNumber(0.0f);
        value2.getClass();
        // The minimum zoom is always 0; only the maximum zoom is configurable.
        circle.putValue(null, "minzoom", value2);
        JsonScalar value3 = StyleValues.ofNumber(this.maxZoom);
        value3.getClass();
        circle.putValue(null, "maxzoom", value3);
        circle.putNested(null, "filter", null, AnimatedVector2DefaultsKt.defaultFilter);
        // The boolean maps to a string; for example, visible=false writes visibility "none".
        JsonScalar value4 = StyleValues.ofString(this.visible ? "visible" : "none");
        value4.getClass();
        circle.putValue("layout", "visibility", value4);
        // circle-sort-key is given a null expression rather than a captured one.
        LayerStyleBuilder.putProperty(circle, "circle-sort-key", null);
        LayerStyleBuilder.putExpression(circle, "circle-radius", this.radius);
        circle.addTransition("circle-radius");
        LayerStyleBuilder.putExpression(circle, "circle-color", this.color);
        circle.addTransition("circle-color");
        LayerStyleBuilder.putExpression(circle, "circle-blur", this.blur);
        circle.addTransition("circle-blur");
        LayerStyleBuilder.putExpression(circle, "circle-opacity", this.opacity);
        circle.addTransition("circle-opacity");
        LayerStyleBuilder.putExpression(circle, "circle-translate", this.translate);
        circle.addTransition("circle-translate");
        // Anchor, pitch scale and pitch alignment get no addTransition entry, unlike the
        // neighbouring size, colour and offset properties.
        LayerStyleBuilder.putExpression(circle, "circle-translate-anchor", this.translateAnchor);
        LayerStyleBuilder.putExpression(circle, "circle-pitch-scale", this.pitchScale);
        LayerStyleBuilder.putExpression(circle, "circle-pitch-alignment", this.pitchAlignment);
        LayerStyleBuilder.putExpression(circle, "circle-stroke-width", this.strokeWidth);
        circle.addTransition("circle-stroke-width");
        LayerStyleBuilder.putExpression(circle, "circle-stroke-color", this.strokeColor);
        circle.addTransition("circle-stroke-color");
        LayerStyleBuilder.putExpression(circle, "circle-stroke-opacity", this.strokeOpacity);
        circle.addTransition("circle-stroke-opacity");
        return Unit.INSTANCE;
    }

    public CircleLayerStyle(String sourceLayer, float maxZoom, boolean visible, StyleExpression radius, StyleExpression color, StyleExpression blur, StyleExpression opacity, StyleExpression translate, StyleExpression translateAnchor, StyleExpression pitchScale, StyleExpression pitchAlignment, StyleExpression strokeWidth, StyleExpression strokeColor, StyleExpression strokeOpacity) {
        this.sourceLayer = sourceLayer;
        this.maxZoom = maxZoom;
        this.visible = visible;
        this.radius = radius;
        this.color = color;
        this.blur = blur;
        this.opacity = opacity;
        this.translate = translate;
        this.translateAnchor = translateAnchor;
        this.pitchScale = pitchScale;
        this.pitchAlignment = pitchAlignment;
        this.strokeWidth = strokeWidth;
        this.strokeColor = strokeColor;
        this.strokeOpacity = strokeOpacity;
    }
}
