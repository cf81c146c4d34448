/*
 * Disposal handle whose dispose forwards to one of two static ByteChannel methods, picked by kind:
 * 0 calls a, and any other value calls c.
 */
package unnamed;

import io.ktor.utils.io.ByteChannel;

import kotlinx.coroutines.DisposableHandle;

public final class ChannelDisposer implements DisposableHandle {

    public final int kind;

    public ChannelDisposer(int i) {
        this.kind = i;
    }

    @Override
    public final void dispose() {
        switch (this.kind) {
            case 0:
                ByteChannel.a();
                return;
            default:
                ByteChannel.c();
                return;
        }
    }
}
