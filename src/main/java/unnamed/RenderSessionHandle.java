/*
 * Owns a native render session pointer through a NativeHandle, registers that handle for cleanup,
 * and keeps a per-session ResourceRegistry. close hands the handle to a shared close dispatch.
 * toString reports the pointer id in hex and whether the handle has been closed.
 */
package unnamed;

import kotlin.text.CharsKt;

public final class RenderSessionHandle implements AutoCloseable {
    public final NativeHandle handle;
    public final NativeCallbackFuture host;
    public final ResourceRegistry resources;

    public RenderSessionHandle(long ptr, NativeCallbackFuture nativeLib) {
        NativeHandle nativeHandle;
        this.host = nativeLib;
        // The handle is labelled with this class name and created with its closed flag set to
        // false.
        nativeHandle = new NativeHandle("RenderSessionHandle", ptr, new CallbackAdapter(27), false);
        this.handle = nativeHandle;
        // Registers this object with its handle through ContextAccess.
        ContextAccess.register(this, nativeHandle);
        this.resources = new ResourceRegistry();
    }

    @Override
    public final void close() {
        NativeMappingFunction callback = new NativeMappingFunction(7);
        // Closing is delegated to ChatEventBus together with the handle and a mapping callback.
        ChatEventBus.dispatchClose(this, this.handle, callback);
    }

    @Override
    public final String toString() {
        NativeHandle nativeHandle = this.handle;
        // The id is printed in base 16; for example id 255 appears as id=0xff.
        String str = Long.toString(nativeHandle.id, CharsKt.checkRadix(16));
        return "RenderSessionHandle(id=0x" + str + ", closed=" + nativeHandle.closedFlag.get() + ")";
    }
}
