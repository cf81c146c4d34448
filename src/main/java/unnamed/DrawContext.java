/*
 * Wraps a SensorReading so it can also serve as a CanvasContext. Every getter forwards to the
 * wrapped reading except getTextStyle and getPlaceholder, which answer from this object's own
 * fields. A draw pass can therefore override those two values while sharing everything else.
 * textStyle is the only non-final field and can be reassigned after construction.
 */
package unnamed;

public final class DrawContext implements CanvasContext, SensorReading {
    /**
     * Receives every call this class does not answer itself. It must be non-null for any forwarded
     * getter to work.
     */
    public final SensorReading delegate;
    /**
     * Not final, so getTextStyle returns whatever value it holds at the moment of the call.
     */
    public PathCanvasState textStyle;
    public final FloatRect bounds;
    public final Paint3 paint;
    public final float offset;
    public final float scale;
    /**
     * Returned by getPlaceholder instead of asking the delegate.
     */
    public final DrawParams placeholder;

    /**
     * The arguments are stored as given, without null checks.
     */
    public DrawContext(SensorReading sensorReading, PathCanvasState pathCanvasState, FloatRect floatRect, Paint3 paint3, float f, float f2, DrawParams drawParams) {
        this.delegate = sensorReading;
        this.textStyle = pathCanvasState;
        this.bounds = floatRect;
        this.paint = paint3;
        this.offset = f;
        this.scale = f2;
        this.placeholder = drawParams;
    }

    @Override
    public final DrawState getSource() {
        return this.delegate.getSource();
    }

    @Override
    public final PathCanvasState getTextStyle() {
        return this.textStyle;
    }

    @Override
    public final Double getOptionalDouble() {
        return this.delegate.getOptionalDouble();
    }

    @Override
    public final MeasureModel getMeasureModel() {
        return this.delegate.getMeasureModel();
    }

    @Override
    public final float toPx(float f) {
        // The conversion uses only the delegate, not the offset or scale fields here.
        return this.delegate.toPx(f);
    }

    @Override
    public final Integer getOptionalInt() {
        return this.delegate.getOptionalInt();
    }

    @Override
    public final ExtraStore getStore() {
        return this.delegate.getStore();
    }

    @Override
    public final DensityScale getDensity() {
        return this.delegate.getDensity();
    }

    @Override
    public final FontResolver getFontFamilyResolver() {
        return this.delegate.getFontFamilyResolver();
    }

    @Override
    public final TextDirection getLayoutDirection() {
        return this.delegate.getLayoutDirection();
    }

    @Override
    public final boolean isEnabled() {
        return this.delegate.isEnabled();
    }

    @Override
    public final boolean isActive() {
        return this.delegate.isActive();
    }

    @Override
    public final int getCount() {
        return this.delegate.getCount();
    }

    @Override
    public final DrawParams getPlaceholder() {
        return this.placeholder;
    }

    @Override
    public final long getPackedSize() {
        return this.delegate.getPackedSize();
    }

    @Override
    public final NodeState getNodeState() {
        return this.delegate.getNodeState();
    }

    @Override
    public final float getScale() {
        return this.delegate.getScale();
    }

    @Override
    public final DrawStatus getStatus() {
        return this.delegate.getStatus();
    }
}
