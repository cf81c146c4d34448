/*
 * Takes a TrackedState's timestamp, headers and origin at construction. Headers go through a new
 * Modifier2, and origin stays reassignable.
 */
package unnamed;

public final class TrackedStateSnapshot {

    public final long timestamp;

    public final Modifier2 headers;

    public StateOrigin origin;

    public TrackedStateSnapshot(TrackedState state) {
        this.timestamp = state.timestamp;
        this.headers = new Modifier2(state.headers);
        this.origin = state.origin;
    }
}
