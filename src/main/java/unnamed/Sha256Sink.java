/*
 * Wraps another sink and feeds a SHA-256 digest with every byte written through it before
 * forwarding the write unchanged.
 */
package unnamed;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public final class Sha256Sink extends DelegatingSink {
    public final MessageDigest digest;

    public Sha256Sink(DataSink sink) throws NoSuchAlgorithmException {
        super(sink);
        // Throws NoSuchAlgorithmException if no provider offers SHA-256, so construction fails
        // instead of producing a sink without a digest.
        MessageDigest instance = MessageDigest.getInstance("SHA-256");
        instance.getClass();
        this.digest = instance;
    }

    @Override
    public void write(long byteCount, SegmentedBuffer source) {
        ComposeUiUtils.checkRange(source.size, 0L, byteCount);
        BufferSegment segment = source.head;
        segment.getClass();
        long pos = 0L;
        while (pos < byteCount) {
            // Hashes whichever is smaller: the bytes still owed or the readable bytes in this
            // segment. For example, 10 bytes across segments of 6 and 8 hashes 6, then 4.
            int remaining = (int) Math.min(byteCount - pos, segment.limit - segment.pos);
            MessageDigest md = this.digest;
            byte[] data = segment.data;
            int start = segment.pos;
            md.update(data, start, remaining);
            pos += remaining;
            segment = segment.next;
            segment.getClass();
        }
        // The hashing only reads segments in place. The same byteCount and source are then passed
        // to the wrapped sink.
        this.delegate.write(byteCount, source);
    }
}
