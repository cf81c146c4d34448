/*
 * Immutable holder of a float, a shape, a zoom state and a two-argument block, exposed as a
 * ParamsProvider; it adds no behavior.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class ParamsHolder implements ParamsProvider {
    public final float value;
    public final Shape shape;
    public final ZoomStateHolder zoomState;
    public final Function2 block;

    public ParamsHolder(float f, Shape shape, ZoomStateHolder zoomStateHolder, Function2 function2) {
        this.block = function2;
        this.value = f;
        this.shape = shape;
        this.zoomState = zoomStateHolder;
    }
}
