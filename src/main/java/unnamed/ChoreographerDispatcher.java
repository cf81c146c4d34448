/*
 * Coroutine dispatcher that queues runnables under one lock and drains them through drainRunnable,
 * which is posted both to a Handler and as a Choreographer frame callback. dispatch appends to
 * taskQueue and posts a drain only when none is pending. drainQueue runs tasks outside the lock.
 * It clears postScheduled only after seeing an empty queue while holding the lock.
 */
package unnamed;

import android.os.Handler;
import android.view.Choreographer;

import java.util.ArrayList;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;
import kotlin.collections.ArrayDeque;
import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineDispatcher;

public final class ChoreographerDispatcher extends CoroutineDispatcher {

    public static final ThreadLocalInitializer sharedInstance = new ThreadLocalInitializer(0);
    public static final Lazy lazyInstance = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new DefaultValueFactory(1));
    public final Choreographer choreographer;
    public final Handler handler;
    public final FrameDispatcher drainRunnable;
    public final DispatcherFrameClock frameCallback;
    /**
     * lock guards taskQueue, postScheduled and frameScheduled. Tasks themselves run without
     * holding it, so other threads can keep enqueuing meanwhile.
     */
    public final Object lock = new Object();
    public final ArrayDeque taskQueue = new ArrayDeque();
    public ArrayList pendingQueue = new ArrayList();
    public ArrayList spareQueue = new ArrayList();
    public boolean frameScheduled;
    public boolean postScheduled;

    public ChoreographerDispatcher(Choreographer choreographer, Handler handler) {
        this.choreographer = choreographer;
        this.handler = handler;
        this.drainRunnable = new FrameDispatcher(this);
        this.frameCallback = new DispatcherFrameClock(choreographer, this);
    }

    public final void drainQueue() {
        while (true) {
            Runnable runnable;
            synchronized (lock) {
                runnable = (Runnable) taskQueue.removeFirstOrNull();
            }
            // Tasks are taken one at a time under the lock and run after it is released.
            while (runnable != null) {
                runnable.run();
                synchronized (lock) {
                    runnable = (Runnable) taskQueue.removeFirstOrNull();
                }
            }
            // The emptiness recheck and the clearing of postScheduled happen under one lock hold.
            // A dispatch that races with the end of the drain is therefore either drained here or
            // sees postScheduled false and posts again.
            synchronized (lock) {
                if (taskQueue.isEmpty()) {
                    postScheduled = false;
                    return;
                }
            }
        }
    }

    @Override
    public final void dispatch(CoroutineContext coroutineContext, Runnable runnable) {
        synchronized (lock) {
            taskQueue.addLast(runnable);
            // Only the first dispatch after a finished drain posts drainRunnable; later ones just
            // enqueue. The frame callback is requested only while frameScheduled is false.
            if (!postScheduled) {
                postScheduled = true;
                handler.post(drainRunnable);
                if (!frameScheduled) {
                    frameScheduled = true;
                    choreographer.postFrameCallback(drainRunnable);
                }
            }
            Unit unit = Unit.INSTANCE;
        }
    }
}
