/*
 * Computes, on each invocation, (spacing + size) times the sampler bounds' width, plus the height,
 * returned as a boxed Float.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class ScrollOffsetProvider implements Function0 {
    public final ZoomController source;
    public final float spacing;
    public final float size;

    public ScrollOffsetProvider(ZoomController source, float spacing, float size) {
        this.source = source;
        this.spacing = spacing;
        this.size = size;
    }

    @Override
    public final Object invoke() {
        Sampler sampler = source.sampler;
        int width = sampler.bounds.getWidth();
        int height = sampler.bounds.getHeight();
        // For example, spacing 4, size 12, width 3 and height 5 give 16 × 3 + 5 = 53.
        return (spacing + size) * width + height;
    }
}
