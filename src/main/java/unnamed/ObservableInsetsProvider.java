/*
 * A ScaleProvider that forwards every call to the ScaleProvider currently held in a state, which
 * starts as an all-zero ContentPadding.
 */
package unnamed;

public final class ObservableInsetsProvider implements ScaleProvider {
    public final MutableState2 state = androidx.compose.runtime.c.i(new ContentPadding(0.0f, 0.0f, 0.0f, 0.0f));

    @Override // unnamed.ScaleProvider
    public final float scale() {
        // Reads the state on each call, so replacing its value changes all later results; a value
        // that is not a ScaleProvider fails the cast.
        return ((ScaleProvider) this.state.getValue()).scale();
    }

    @Override // unnamed.ScaleProvider
    public final float toPx(LayoutDirection layoutDirection) {
        // A null layoutDirection throws NullPointerException before delegating.
        layoutDirection.getClass();
        return ((ScaleProvider) this.state.getValue()).toPx(layoutDirection);
    }

    @Override // unnamed.ScaleProvider
    public final float toDp(LayoutDirection layoutDirection) {
        layoutDirection.getClass();
        return ((ScaleProvider) this.state.getValue()).toDp(layoutDirection);
    }

    @Override // unnamed.ScaleProvider
    public final float density() {
        return ((ScaleProvider) this.state.getValue()).density();
    }
}
