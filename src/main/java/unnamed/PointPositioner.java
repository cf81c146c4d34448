/*
 * Five-argument callback that draws the marker for one chart entry. It asks the panel's nested
 * PointProvider for a point. If one comes back, it draws that point's border as a square centred
 * on the given pixel coordinates and sized from the point's stroke width.
 */
package unnamed;

import kotlin.NotImplementedError;
import kotlin.Unit;
import kotlin.jvm.functions.Function5;
import kotlin.reflect.KProperty;

public final class PointPositioner implements Function5 {

    public final PanelState panelState;
    public final RenderContext renderContext;

    public PointPositioner(PanelState panelState, RenderContext renderContext, ColumnSeriesRenderer columnSeriesRenderer) {
        this.panelState = panelState;
        this.renderContext = renderContext;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4, Object obj5) {
        PanelState panelState = this.panelState;
        RenderContext context = this.renderContext;
        DataPoint entry = (DataPoint) obj;
        float pointX = ((Float) obj2).floatValue();
        float pointY = ((Float) obj3).floatValue();
        Float previousX = (Float) obj4;
        Float nextX = (Float) obj5;

        // Forces a NullPointerException for a null entry before the entry is used.
        entry.getClass();

        PointProvider pointProvider = panelState.nestedState;
        LargestPoint largestPoint;
        // With no nested provider, nothing is drawn and the callback still returns Unit.
        if (pointProvider != null) {
            ExtraStore extraStore = ((DrawContext) context).sensor.getModel().extraStore;
            KProperty[] delegatedProperties = PointLayerDelegates.delegatedProperties;
            try {
                largestPoint = pointProvider.getPoint(entry, extraStore);
            } catch (NotImplementedError e) {
                // A provider that implements neither getPoint overload surfaces here as
                // NotImplementedError, which is rethrown with a message naming both signatures.
                throw new IllegalStateException("`PointProvider` must implement `getPoint(entry, extraStore)` or the deprecated `getPoint(entry, seriesIndex, extraStore)`.",
                        e);
            }
        } else {
            largestPoint = null;
        }
        LargestPoint largestPoint2 = largestPoint;
        if (largestPoint2 != null) {
            // The stroke width is converted to pixels and halved, so a width of 10 pixels gives a
            // radius of 5 and a box from x-5 to x+5 and from y-5 to y+5.
            float radius = ((DrawContext) context).sensor.toPixels(largestPoint2.stroke_width) / 2.0f;
            float left = pointX - radius;
            BorderStroke border = (BorderStroke) largestPoint2.border;
            border.draw(context, left, pointY - radius, pointX + radius, pointY + radius);
        }

        double y = entry.value;
        Paint3 paint3 = ((DrawContext) context).paint;
        SensorReading sensorReading = ((DrawContext) context).sensor;
        if (y == sensorReading.getUnit().getMax() || y == sensorReading.getUnit().getMin()) {
            if ((y != sensorReading.getUnit().getMax() || !(paint3.getAlpha() > 0.0f)) && y == sensorReading.getUnit().getMin()) {
                paint3.getClass();
            }
        }

        return Unit.INSTANCE;
    }
}
