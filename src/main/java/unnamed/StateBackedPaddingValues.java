/*
 * Padding that reads each side from an observable state on every call, so a new value in the state
 * changes every later read.
 */
package unnamed;

/** Padding whose values are read from an observable state. */
public final class StateBackedPaddingValues implements ContentPadding {
    /**
     * The state starts with zero padding on all four sides, and every getter casts its current
     * value to ContentPadding.
     */
    public final ComposeState state = androidx.compose.runtime.c.e(new FixedPadding(0.0f, 0.0f, 0.0f, 0.0f));

    @Override
    public final float bottomPadding() {
        return ((ContentPadding) ((MutableStateBox) this.state).getValue()).bottomPadding();
    }

    @Override
    public final float leftPadding(ReadingDirection direction) {
        return ((ContentPadding) ((MutableStateBox) this.state).getValue()).leftPadding(direction);
    }

    @Override
    public final float rightPadding(ReadingDirection direction) {
        return ((ContentPadding) ((MutableStateBox) this.state).getValue()).rightPadding(direction);
    }

    @Override
    public final float topPadding() {
        return ((ContentPadding) ((MutableStateBox) this.state).getValue()).topPadding();
    }
}
