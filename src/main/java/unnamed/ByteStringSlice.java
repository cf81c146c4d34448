/*
 * Views a window of a shared byte array as a byte string, starting at offset and running for
 * length bytes. The constructor checks the window against the array. byteAt checks the index
 * against length, and internalByteAt does not.
 */
package unnamed;

public final class ByteStringSlice extends ByteStringBase {
    public final int length;
    public final int offset;

    public ByteStringSlice(byte[] bytes, int offset, int length) {
        super(bytes);
        ArrayChecks.checkOffsets(offset, offset + length, bytes.length);
        this.offset = offset;
        this.length = length;
    }

    @Override
    public final byte internalByteAt(int i) {
        return this.bytes[this.offset + i];
    }

    @Override
    public final byte byteAt(int i) {
        int length = this.length;
        // negative when i < 0 or i >= length
        if (((length - (i + 1)) | i) < 0) {
            if (i >= 0) {
                throw new ArrayIndexOutOfBoundsException(StringConcat.concatPair("Index > length: ", i, length, ", "));
            }
            throw new ArrayIndexOutOfBoundsException(StringConcat.concat("Index < 0: ", i));
        }
        return this.bytes[this.offset + i];
    }

    @Override
    public final int getOffset() {
        return this.offset;
    }

    @Override
    public final int size() {
        return this.length;
    }
}
