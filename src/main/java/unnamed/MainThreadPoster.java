/*
 * Holds a lazily created main-thread Handler and posts blocks to the front of a handler's queue as
 * asynchronous messages. They therefore run before already queued work and are not held back by
 * sync barriers.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

public abstract class MainThreadPoster {
    public static final Lazy mainHandler = LazyKt.lazy(ProbeFactory.mainHandlerFactory);

    public static final Handler getMainHandler() {
        return (Handler) mainHandler.getValue();
    }

    public static final void postAtFront(Handler handler, Function0 block) {
        handler.getClass();

        Message message = Message.obtain(handler, new TaskRunnable(6, block));
        message.setAsynchronous(true);
        handler.sendMessageAtFrontOfQueue(message);
    }
}
