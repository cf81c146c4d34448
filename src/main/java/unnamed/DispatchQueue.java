/*
 * Pairs an Executor with either a MessageHandler (variant 1) or a CompletionListener (variant 0),
 * kept in the Object-typed handler, plus a lock object created for each instance.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class DispatchQueue {

    public final Executor executor;
    public final int variant;
    public final Object lock;

    public final Object handler;

    public DispatchQueue(Executor executor, MessageHandler handler) {
        this.variant = 1;
        this.lock = new Object();
        this.executor = executor;
        this.handler = handler;
    }

    public DispatchQueue(Executor executor, CompletionListener listener) {
        this.variant = 0;
        this.lock = new Object();
        this.executor = executor;
        this.handler = listener;
    }

}
