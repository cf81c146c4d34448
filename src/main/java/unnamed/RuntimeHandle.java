/*
 * Closeable wrapper around a native handle id. The NativeHandle state holds the id and a closed
 * flag and is registered with ContextAccess at construction, and close passes it to
 * ChatEventBus.closeHandle.
 */
package unnamed;

import kotlin.text.CharsKt;

public final class RuntimeHandle implements AutoCloseable {
    public final NativeHandle state;
    public final HandleResources resources;

    public RuntimeHandle(long j) {
        this.state = new NativeHandle("RuntimeHandle", j, new SwitchFunctionReference(1), false);
        ContextAccess.registerHandle(this, this.state);
        this.resources = new HandleResources();
    }

    @Override
    public final void close() {
        ChatEventBus.closeHandle(this, this.state, new ValueConverter(5));
    }

    @Override
    public final String toString() {
        NativeHandle state = this.state;
        // The id is printed in base 16, so id 255 gives "RuntimeHandle(id=0xff, closed=false)"; a
        // negative id keeps its minus sign after 0x.
        String string = Long.toString(state.id, CharsKt.checkRadix(16));
        string.getClass();
        return "RuntimeHandle(id=0x" + string + ", closed=" + state.closed.get() + ")";
    }
}
