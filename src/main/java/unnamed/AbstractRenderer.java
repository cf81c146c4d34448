/*
 * Base class for chart components that keeps one FloatBounds per instance and leaves preparation,
 * markers, insets, transforms, range updates and drawing to subclasses. Its drawUnder and drawOver
 * only check their arguments.
 */
package unnamed;

import java.util.LinkedHashMap;

public abstract class AbstractRenderer implements ChartComponent {
    /**
     * The reference is final and set once, when the renderer is created.
     */
    public final FloatBounds bounds = new FloatBounds();

    @Override
    public void drawUnder(SensorReading sensorReading, FloatBounds floatBounds, Paint3 paint3, Object obj) {
        // Each getClass call throws NullPointerException on a null argument, and the cast throws
        // unless obj is a Point3D. Nothing is drawn here.
        sensorReading.getClass();
        floatBounds.getClass();
        paint3.getClass();
        ((Point3D) obj).getClass();
    }

    /**
     * Final, so subclasses cannot replace it. It runs the same checks as drawUnder, except that
     * paint is swapped for f, which is never read.
     */
    @Override
    public final void drawOver(SensorReading sensorReading, FloatBounds floatBounds, float f, Object obj) {
        sensorReading.getClass();
        floatBounds.getClass();
        ((Point3D) obj).getClass();
    }

    public abstract void prepare(ChartContext chartContext, Point3D point3D);

    public abstract LinkedHashMap markerTargets();

    public abstract void updateInsets(Point3D point3D, DoubleRange doubleRange, AttributeBag attributeBag);

    public abstract Object transform(AttributeBag attributeBag, float f, ScaleContinuation scaleContinuation);

    public abstract void updateRanges(ChartRanges chartRanges, Point3D point3D);

    public abstract void draw(SensorReading sensorReading, Bounds bounds, Point3D point3D);
}
