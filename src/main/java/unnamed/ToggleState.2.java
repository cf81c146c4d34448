/*
 * Holds two observable booleans, checked starting at the given value and pending starting false,
 * and handle returns this instance whatever its arguments.
 */
package unnamed;

public final class ToggleState implements ActionHandler3 {
    public final MutableState2 checked;
    public final MutableState2 pending;

    public ToggleState(boolean value) {
        this.checked = androidx.compose.runtime.c.i(value);
        this.pending = androidx.compose.runtime.c.i(false);
    }

    @Override
    public Object handle(DensityScope2 interactiveStyle, Object state) {
        return this;
    }
}
