/*
 * Runs a ChoreographerDispatcher's queued frame callbacks, either from a Choreographer frame or
 * from a Handler post of this same object. Both paths drain the dispatcher's queue first. The
 * frame path then runs the batch, while the posted path only unregisters the frame callback when
 * nothing is pending.
 */
package unnamed;

import android.view.Choreographer;

import java.util.ArrayList;

public final class FrameDispatcher
implements Choreographer.FrameCallback,
Runnable {
    public final ChoreographerDispatcher dispatcher;

    public FrameDispatcher(ChoreographerDispatcher dispatcher) {
        this.dispatcher = dispatcher;
    }

    @Override
    public final void doFrame(long time) {
        // The frame arrived, so the pending Handler post of this object is cancelled.
        this.dispatcher.handler.removeCallbacks(this);
        this.dispatcher.drainQueue();
        ChoreographerDispatcher dispatcher = this.dispatcher;
        int index;
        ArrayList queue;
        synchronized (dispatcher.lock) {
            if (!dispatcher.frameScheduled) {
                return;
            }
            index = 0;
            dispatcher.frameScheduled = false;
            // Swap the pending and spare queues so callbacks can be queued while this batch runs
            queue = dispatcher.pendingQueue;
            dispatcher.pendingQueue = dispatcher.spareQueue;
            dispatcher.spareQueue = queue;
        }
        // Callbacks run outside the lock on the swapped-out list, while new callbacks land in the
        // other list and wait for the next frame.
        int size = queue.size();
        for (; index < size; index++) {
            ((Choreographer.FrameCallback) queue.get(index)).doFrame(time);
        }
        // Clearing leaves this list empty for when it next becomes pendingQueue.
        queue.clear();
    }

    @Override
    public final void run() {
        this.dispatcher.drainQueue();
        ChoreographerDispatcher dispatcher = this.dispatcher;
        synchronized (dispatcher.lock) {
            if (dispatcher.pendingQueue.isEmpty()) {
                dispatcher.choreographer.removeFrameCallback(this);
                dispatcher.frameScheduled = false;
            }
        }
    }
}
