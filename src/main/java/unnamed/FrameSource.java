/*
 * Of these methods, only dispose must be implemented. The others default to a zero count, zero
 * timestamps and no-op writes.
 */
package unnamed;

public interface FrameSource {
    default int count() {
        return 0;
    }

    default void record(int index, long value) {}

    default long timestampAt(int index) {
        return 0L;
    }

    default void attach(RefCapturingLambda callback) {}

    void dispose();
}
