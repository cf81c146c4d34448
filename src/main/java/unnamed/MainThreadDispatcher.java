/*
 * Coroutine dispatcher that collects blocks in taskQueue and wakes its DispatchRunnable both
 * through a Handler post and a Choreographer frame callback. dispatch appends under queueLock and
 * schedules only when no drain is pending. drainQueue runs the tasks one at a time with the lock
 * released, and clears isDispatchScheduled only after it finds the queue empty under the lock.
 */
package unnamed;

import android.os.Handler;
import android.view.Choreographer;

import java.util.ArrayList;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.collections.ArrayDeque;
import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineDispatcher;

public final class MainThreadDispatcher extends CoroutineDispatcher {
   public static final Lazy handlerLazy = LazyKt.lazy(new ProviderFunction(8));
   public static final MarkerHolder emptyMarker = new MarkerHolder(0);
   public boolean isDispatchScheduled;
   public boolean isFrameCallbackScheduled;
   public final Choreographer choreographer;
   public final Handler handler;
   public final Object queueLock;
   public final ArrayDeque taskQueue;
   public ArrayList pendingTasks;
   public ArrayList nextTasks;
   public final DispatchRunnable dispatchRunnable;
   public final FrameCallback frameCallback;

   public MainThreadDispatcher(Choreographer choreographer, Handler handler) {
      this.choreographer = choreographer;
      this.handler = handler;
      this.queueLock = new Object();
      this.taskQueue = new ArrayDeque<>();
      this.pendingTasks = new ArrayList<>();
      this.nextTasks = new ArrayList<>();
      this.dispatchRunnable = new DispatchRunnable(this);
      this.frameCallback = new FrameCallback(choreographer, this);
   }

   @Override
   public final void dispatch(CoroutineContext context, Runnable block) {
      synchronized (this.queueLock) {
         this.taskQueue.addLast(block);
         // Only the first dispatch after a drain has finished schedules anything; later blocks
         // just join the queue, so at most one post is outstanding.
         if (!this.isDispatchScheduled) {
            this.isDispatchScheduled = true;
            this.handler.post(this.dispatchRunnable);
            // Requested only while isFrameCallbackScheduled is false; nothing in this class sets
            // that flag back to false.
            if (!this.isFrameCallbackScheduled) {
               this.isFrameCallbackScheduled = true;
               this.choreographer.postFrameCallback(this.dispatchRunnable);
            }
         }
      }
   }

   // Runs queued tasks until the queue stays empty, then clears the scheduled flag
   public final void drainQueue() {
      boolean repeat;
      do {
         Runnable task;
         synchronized (this.queueLock) {
            task = (Runnable) this.taskQueue.removeFirstOrNull();
         }
         // Tasks run with the lock released, so a task may call dispatch; its block joins this
         // queue and runs in this same drain.
         while (task != null) {
            task.run();
            synchronized (this.queueLock) {
               task = (Runnable) this.taskQueue.removeFirstOrNull();
            }
         }
         synchronized (this.queueLock) {
            // The emptiness check and the flag reset share one lock step. A dispatch arriving
            // afterwards sees the flag false and schedules a new post, while a block queued before
            // the check causes another pass.
            if (this.taskQueue.isEmpty()) {
               repeat = false;
               this.isDispatchScheduled = false;
            } else {
               repeat = true;
            }
         }
      } while (repeat);
   }
}
