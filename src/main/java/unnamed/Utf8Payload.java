/*
 * Segment whose payload is the UTF-8 encoding of its string, computed once in the constructor.
 * byteLength counts encoded bytes, not characters, so "é" counts 2.
 */
package unnamed;

import kotlin.text.StringsKt;

public final class Utf8Payload extends EncodedSegment {

    public final byte[] bytes;

    public Utf8Payload(String str) {
        super(SegmentMode.DEFAULT, str);
        this.bytes = StringsKt.encodeToByteArray(str);
    }

    @Override
    public final int byteLength() {
        return this.bytes.length;
    }

    @Override
    public final void writeBytes(BitBuffer byteWriteChannel) {
        byte[] bArr = this.bytes;
        int length = bArr.length;
        // Each byte is appended as 8 bits, in string order.
        for (int i = 0; i < length; i++) {
            byteWriteChannel.appendBits(bArr[i], 8);
        }
    }
}
