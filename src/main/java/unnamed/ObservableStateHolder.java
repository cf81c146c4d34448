package unnamed;

public final class ObservableStateHolder {
    public final MutableState2 state;
    public final PressDown buffer;

    public ObservableStateHolder(String initialValue) {
        // Null check, so a null initial text fails before any state is created.
        initialValue.getClass();
        this.state = androidx.compose.runtime.c.i(new EditOperation(0L, 6, initialValue));
        this.buffer = new PressDown();
    }
}
