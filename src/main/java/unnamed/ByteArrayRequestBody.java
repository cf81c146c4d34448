/*
 * Exposes part of a byte array as a request body. contentLength and contentType return the values
 * given to the constructor, and writeTo copies the slice into a buffered sink, then emits complete
 * segments.
 */
package unnamed;

public final class ByteArrayRequestBody extends RequestBodyBase {
    public final int $byteCount;
    public final byte[] $content;
    public final MediaType $contentType;
    public final int $offset;

    public ByteArrayRequestBody(MediaType mediaType, byte[] bArr, int i, int i2) {
        this.$contentType = mediaType;
        // The constructor takes the byte count third and the offset fourth, which is the reverse
        // of how writeTo passes them to the buffer.
        this.$byteCount = i;
        this.$content = bArr;
        this.$offset = i2;
    }

    @Override
    public final long contentLength() {
        return (long) this.$byteCount;
    }

    @Override
    public final MediaType contentType() {
        return this.$contentType;
    }

    @Override
    public final void writeTo(SinkTarget sinkTarget) {
        BufferedSinkImpl sink = (BufferedSinkImpl) sinkTarget;
        byte[] content = this.$content;
        // If the sink is already closed, no bytes are copied and an illegal-state error named
        // "closed" is raised.
        if (!sink.closed) {
            sink.buffer.write(content, this.$offset, this.$byteCount);
            sink.emitCompleteSegments();
            return;
        }
        Errors.illegalState("closed");
    }
}
