/*
 * State event carrying a payload; a null payload throws NullPointerException at construction.
 */
package unnamed;

public final class ViewModelHolder extends StateEvent {
    public final StatePayload state;

    public ViewModelHolder(StatePayload payload) {
        payload.getClass();
        this.state = payload;
    }
}
