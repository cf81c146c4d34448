/*
 * Holds one ByteBuffer in a ChatEventBus subclass and exposes it through the final buffer field.
 */
package unnamed;

import java.nio.ByteBuffer;

public final class ByteBufferChunk
extends ChatEventBus {
    public final ByteBuffer buffer;

    public ByteBufferChunk(ByteBuffer buffer) {
        this.buffer = buffer;
    }
}
