/*
 * Holds one float state built from 0.0f; the OffsetSource is only null-checked, never kept.
 */
package unnamed;

public final class FloatStateHolder {
    public final FloatAnimatable offsetState;

    public FloatStateHolder(OffsetSource offsetSource) {
        offsetSource.getClass();
        this.offsetState = androidx.compose.runtime.c.e(0.0f);
    }
}
