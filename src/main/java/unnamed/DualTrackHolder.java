/*
 * Holds two signal queues; flushPending enqueues the flush signal on the primary queue only,
 * leaving the secondary untouched.
 */
package unnamed;

public final class DualTrackHolder {
    public final SignalQueue primaryQueue = new SignalQueue();
    public final SignalQueue secondaryQueue = new SignalQueue();

    public final void flushPending() {
        this.primaryQueue.offer(TrackSignals.flush);
    }
}
