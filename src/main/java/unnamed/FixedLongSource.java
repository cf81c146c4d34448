/*
 * getTimeMillis returns the timeMillis given at construction. Every variant takes the same path,
 * so the variant never changes the result.
 */
package unnamed;

public final class FixedLongSource implements BrushStyle {
    public final int variant;
    public final long timeMillis;

    public FixedLongSource(long j, int i) {
        this.variant = i;
        this.timeMillis = j;
    }

    @Override
    public final long getTimeMillis() {
        switch (this.variant) {
            case 0:
                return this.timeMillis;
            case 1:
                return this.timeMillis;
            default:
                return this.timeMillis;
        }
    }
}
