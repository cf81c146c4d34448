/*
 * Owns a native request handle identified by a long id. The handle is registered with scope
 * utilities when the object is created and released through the launcher helper when close is
 * called. toString shows the id in hexadecimal together with the handle's current closed flag.
 */
package unnamed;

import kotlin.text.CharsKt;

public final class ResourceTransformHandle implements AutoCloseable {
    public final NativeHandle handle;

    public ResourceTransformHandle(long id) {
        this.handle = new NativeHandle("ResourceTransformRequestHandle", id, new EventHandler(29), false);
        ScopeUtils.registerHandle(this, handle);
    }

    @Override
    public final void close() {
        NativeMappingFunction int2unit = new NativeMappingFunction(19);
        CoroutineLauncher.releaseHandle(this, handle, int2unit);
    }

    @Override
    public final String toString() {
        NativeHandle handle = this.handle;
        // checkRadix validates radix 16 before formatting, so id 255 prints as 0xff.
        String id = Long.toString(handle.id, CharsKt.checkRadix(16));
        id.getClass();
        return "ResourceTransformRequestHandle(id=0x" + id + ", closed=" + handle.closed.get() + ")";
    }
}
