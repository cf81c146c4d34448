/*
 * Mutable text style settings, annotated with SerializedWith and exposing a Companion instance.
 */
package unnamed;

@SerializedWith
public final class TextStyleOptions {
    public static final TextStyleOptionsCompanion Companion = new TextStyleOptionsCompanion();
    public String fontName;
    public float[] translate;
    public float[] anchor;
    public float radius;
    public boolean visible;
    public float minZoom;
    public float maxZoom;
    public float[] padding;
    public float[] offset;
    public String text;
    public byte justify;
    public byte alignment;
    public Float rotation;
    public Float opacity;

    /**
     * Defaults: both zoom limits 10, all arrays, strings and boxed floats null, radius 0, visible
     * false, and both byte fields 0.
     */
    public TextStyleOptions() {
        TextJustify.Companion.getClass();
        TextCaps.Companion.getClass();
        this.fontName = null;
        this.translate = null;
        this.anchor = null;
        this.radius = 0.0f;
        this.visible = false;
        this.minZoom = 10.0f;
        this.maxZoom = 10.0f;
        this.padding = null;
        this.offset = null;
        this.text = null;
        this.justify = 0;
        this.alignment = 0;
        this.rotation = null;
        this.opacity = null;
    }

    /**
     * Sets no fields, so each keeps its JVM default; minZoom and maxZoom are 0 here, not 10 as in
     * the no-arg constructor.
     */
    public TextStyleOptions(int i) {
    }
}
