/*
 * AutoCloseable owner of a native projection handle. The constructor wraps the id in a tracked
 * NativeHandle, close releases it, and toString shows the id in hex with its closed flag.
 */
package unnamed;

import kotlin.text.CharsKt;

public final class MapProjectionHandle implements AutoCloseable {
    public final NativeHandle handle;

    public MapProjectionHandle(long id) {
        NativeHandle nativeHandle = new NativeHandle("MapProjectionHandle", id, new CallbackAdapter(14), false);
        this.handle = nativeHandle;
        ContextAccess.track(this, nativeHandle);
    }

    @Override
    public final void close() {
        ChatEventBus.release(this, this.handle, new MapNativeInvoker(7));
    }

    @Override
    public final String toString() {
        // E.g. id 255 prints as 0xff.
        String hex = Long.toString(this.handle.id, CharsKt.checkRadix(16));
        hex.getClass();
        hex = "0x".concat(hex);
        return "MapProjectionHandle(id=" + hex + ", closed=" + this.handle.closed.get() + ")";
    }
}
