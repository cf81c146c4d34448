/*
 * Holds one StateHandle, fixed at construction and not null-checked.
 */
package unnamed;

public final class ReferenceHolder {
    public final StateHandle state;

    public ReferenceHolder(StateHandle stateHandle) {
        this.state = stateHandle;
    }
}
