/*
 * Writes client-side WebSocket frames into a BufferedSink: each frame gets a FIN-plus-opcode byte,
 * a masked length, a fresh random 4-byte mask and a masked payload, and is flushed at once.
 * Control frames carry at most 125 bytes; message frames are compressed with a lazily created
 * MessageDeflater when per-message deflate is on and the payload is at least minimumDeflateSize
 * bytes. messageBuffer, maskKey and maskCursor are reused across calls, so frames must be written
 * one at a time. Writes throw once isClosed is true.
 */
package unnamed;

import java.io.Closeable;
import java.util.Random;
import java.util.zip.Deflater;

import kotlin.io.CloseableKt;

public final class WebSocketWriter implements Closeable {
    public final boolean perMessageDeflate;
    public final Random random;
    public final BufferedSink sink;
    public final Buffer2 sinkBuffer;
    public boolean isClosed;
    /**
     * Holds the current message payload; the deflater drains it, the compressed bytes are moved
     * back in, and it is masked in place before being drained into the sink buffer.
     */
    public final Buffer2 messageBuffer = new Buffer2();
    public final boolean noContextTakeover;
    /**
     * Payloads shorter than this many bytes go out uncompressed even when deflate is enabled.
     */
    public final long minimumDeflateSize;
    /**
     * Created on the first compressed message and reused for later ones; close releases it.
     */
    public MessageDeflater deflater;
    /**
     * Refilled from random for every frame, so no two frames share a key by design.
     */
    public final byte[] maskKey = new byte[4];
    public final BufferCursor maskCursor = new BufferCursor();

    public WebSocketWriter(BufferedSink sink, Random random, boolean perMessageDeflate,
                           boolean noContextTakeover, long minimumDeflateSize) {
        this.sink = sink;
        this.random = random;
        this.perMessageDeflate = perMessageDeflate;
        this.noContextTakeover = noContextTakeover;
        this.minimumDeflateSize = minimumDeflateSize;
        // Frames are built directly in the sink's own buffer and pushed out by sink.flush.
        this.sinkBuffer = sink.buffer;
    }

    public final void writeControlFrame(int frameType, Defaults payload) {
        if (this.isClosed) {
            ZipErrorsKt.throwIllegalStateForMessage("closed");
        } else {
            int payloadLength = payload.size();
            if (payloadLength <= 125) {
                Buffer2 buffer = this.sinkBuffer;
                // First byte ORs the FIN bit 0x80 with the frame type; for example type 9 gives
                // 0x89.
                buffer.writeByte(frameType | 0x80);
                // The second byte holds only a 7-bit length, and 126 and 127 mean extended
                // lengths, which is why control payloads over 125 bytes are rejected.
                buffer.writeByte(payloadLength | 0x80);  // Masked flag

                byte[] mask = this.maskKey;
                mask.getClass();
                this.random.nextBytes(mask);
                buffer.write(mask, 0, mask.length);

                if (payloadLength > 0) {
                    // The payload start is remembered so that only payload bytes, not the header
                    // already in the buffer, get masked.
                    long bufferStart = buffer.size;
                    buffer.write(payload);

                    // The cursor opens the buffer for in-place editing: seek to the payload start,
                    // XOR with the mask, then close to release it.
                    BufferCursor cursor = this.maskCursor;
                    cursor.getClass();
                    buffer.readAndWriteUnsafe(cursor);
                    cursor.seek(bufferStart);
                    BindingsFactory.toggleMask(cursor, mask);
                    cursor.close();
                }

                this.sink.flush();
            } else {
                ThrowUtils.throwIllegalArgumentForMessage("Payload size must be less than or equal to 125");
            }
        }
    }

    /**
     * The deflater is closed before the sink, and closeQuietly swallows failures from either.
     */
    @Override
    public void close() {
        MessageDeflater deflater = this.deflater;
        if (deflater != null) {
            CloseUtil.closeQuietly(deflater);
        }
        CloseUtil.closeQuietly(this.sink);
    }

    public final void writeMessageFrame(int opcode, Defaults payload) {
        if (this.isClosed) {
            ZipErrorsKt.throwIllegalStateForMessage("closed");
        } else {
            Buffer2 messageBuffer = this.messageBuffer;
            messageBuffer.write(payload);

            // For example opcode 1 gives 129 here, and 193 once the compressed bit 64 is added
            // below.
            int frameHeader = 128 | opcode;
            // The decision uses the payload's byte length; with minimumDeflateSize 1024, a
            // 1000-byte payload is sent as is.
            if (this.perMessageDeflate && (long) payload.data.length >= this.minimumDeflateSize) {
                MessageDeflater deflater = this.deflater;
                if (deflater == null) {
                    deflater = new MessageDeflater(this.noContextTakeover, 0);
                    this.deflater = deflater;
                }

                DeflaterSink stream = (DeflaterSink) deflater.stream;
                Buffer2 deflated = deflater.buffer;
                // The deflated buffer must start empty, or output left from an earlier message
                // would leak into this frame.
                if (deflated.size != 0L) {
                    ThrowUtils.throwIllegalArgumentForMessage("Failed requirement.");
                    return;
                }
                // The underlying Deflater is reset only when nowrap is set; otherwise its state
                // carries over to the next message.
                if (deflater.nowrap) {
                    ((Deflater) deflater.deflater).reset();
                }
                // The whole message buffer is pushed through the deflate stream into deflated, and
                // flush forces out all compressed bytes so the frame is complete.
                stream.write(messageBuffer.size, messageBuffer);
                stream.flush();

                // Drop the trailing empty deflate block, or terminate with a zero byte
                Defaults tailBytes = DeflaterConstants.tailBytes;

                // When deflated ends with the tailBytes sequence, it is cut by 4 bytes through a
                // resizing cursor, for example 30 bytes to 26; otherwise a single zero byte is
                // appended.
                if (deflated.rangeEquals(deflated.size - tailBytes.data.length, tailBytes)) {
                    long length = deflated.size - 4L;
                    BufferCursor cursor = new BufferCursor();
                    deflated.readAndWriteUnsafe(cursor);
                    // The cursor is closed on both paths; on failure closeFinally closes it and
                    // the error is rethrown.
                    try {
                        cursor.resizeBuffer(length);
                    } catch (Throwable e) {
                        CloseableKt.closeFinally(cursor, e);
                        throw e;
                    }
                    CloseableKt.closeFinally(cursor, null);
                } else {
                    deflated.writeByte(0);
                }
                // The compressed bytes now replace the drained payload in messageBuffer.
                messageBuffer.write(deflated.size, deflated);
                frameHeader |= 64;  // Set compressed flag
            }

            long byteCount = messageBuffer.size;
            Buffer2 buffer = this.sinkBuffer;

            buffer.writeByte(frameHeader);
            int maskedFlag = 128;

            // Up to 125 bytes fit in the length byte, up to 65535 use marker 126 plus 2 bytes,
            // larger sizes use 127 plus 8 bytes, high byte first; for example 300 bytes gives
            // 0xFE, then 0x01 0x2C.
            if (byteCount <= 125) {
                buffer.writeByte((int)byteCount | maskedFlag);
            } else if (byteCount <= 65535) {
                buffer.writeByte(maskedFlag | 0x7E);  // 126
                buffer.writeShort((int)byteCount);
            } else {
                buffer.writeByte(maskedFlag | 0x7F);  // 127
                // The 8 length bytes are written straight into a segment with room for them, so
                // segment limit and buffer size must be advanced by hand afterwards.
                Segment segment = buffer.writableSegment(8);
                byte[] data = segment.data;
                int limit = segment.limit;

                data[limit] = (byte)((byteCount >>> 56) & 0xFF);
                data[limit + 1] = (byte)((byteCount >>> 48) & 0xFF);
                data[limit + 2] = (byte)((byteCount >>> 40) & 0xFF);
                data[limit + 3] = (byte)((byteCount >>> 32) & 0xFF);
                data[limit + 4] = (byte)((byteCount >>> 24) & 0xFF);
                data[limit + 5] = (byte)((byteCount >>> 16) & 0xFF);
                data[limit + 6] = (byte)((byteCount >>> 8) & 0xFF);
                data[limit + 7] = (byte)(byteCount & 0xFF);

                segment.limit = limit + 8;
                buffer.size += 8L;
            }

            // A fresh mask per frame, written right after the length and before the payload.
            byte[] mask = this.maskKey;
            mask.getClass();
            this.random.nextBytes(mask);
            buffer.write(mask, 0, mask.length);

            // messageBuffer holds only the payload, so masking starts at offset 0, unlike the
            // control-frame path.
            if (byteCount > 0L) {
                BufferCursor cursor = this.maskCursor;
                cursor.getClass();
                messageBuffer.readAndWriteUnsafe(cursor);
                cursor.seek(0L);
                BindingsFactory.toggleMask(cursor, mask);
                cursor.close();
            }

            // Moves every payload byte into the sink buffer, leaving messageBuffer empty for the
            // next message.
            buffer.write(byteCount, messageBuffer);
            this.sink.flush();
        }
    }
}
