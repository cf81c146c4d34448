/*
 * Owns a native map object through a NativeHandle. Each query or action is routed through
 * ChatEventBus helpers that take this handle and a native invoker. close releases the native side,
 * and toString reports the id and whether the handle is closed.
 */
package unnamed;

import kotlin.text.CharsKt;

public final class MapHandle implements AutoCloseable {
    public final HandleScope lifecycle;
    public final NativeHandle handle;
    public final NativeCallbackFuture state;

    public MapHandle(long handleId, NativeCallbackFuture state, boolean autoClose) {
        this.state = state;
        // The handle is created with CallbackAdapter(6) and the autoClose flag.
        this.handle = new NativeHandle("MapHandle", handleId, new CallbackAdapter(6), autoClose);
        if (!autoClose) {
            // Only handles created without autoClose are registered for cleanup tied to this
            // object.
            ContextAccess.registerForCleanup(this, this.handle);
        }
        // Auto-closing handles share the single HandleScope.SHARED; every other instance gets a
        // scope of its own.
        this.lifecycle = autoClose ? HandleScope.SHARED : new HandleScope();
    }

    public final NativeCallbackFuture getCameraState() {
        // Reads through a pair of invokers (3 and 4); getViewport uses the pair 1 and 2 in the
        // same way.
        return ChatEventBus.readWithHandle(this, this.handle, new MapNativeInvoker(3), new MapNativeInvoker(4));
    }

    public final NativeCallbackFuture getViewport() {
        return ChatEventBus.readWithHandle(this, this.handle, new MapNativeInvoker(1), new MapNativeInvoker(2));
    }

    public final MapSnapshot snapshot() {
        return (MapSnapshot) ChatEventBus.callWithHandle(this, this.handle, new DispatchFunction(22));
    }

    @Override
    public final void close() {
        // Routes close through the same handle helper as the queries, using DispatchFunction(21).
        ChatEventBus.runWithHandle(this, this.handle, new DispatchFunction(21));
    }

    @Override
    public final String toString() {
        NativeHandle nativeHandle = this.handle;
        // Formats the id in base 16. For example, id 255 with the handle still open gives
        // "MapHandle(id=0xff, closed=false)".
        String string = Long.toString(nativeHandle.id, CharsKt.checkRadix(16));
        return "MapHandle(id=0x" + string + ", closed=" + nativeHandle.closed.get() + ")";
    }
}
