/*
 * Packs the bytes of a multi-byte sequence that the input splits into one int state, or returns -1
 * when the bounds checks fail. The processor used in IMPL is chosen once, at class load.
 */
package unnamed;

public abstract class Utf8Utils {
    public static final UiHelpers IMPL;

    // Packs the leading bytes of an unfinished multi-byte sequence into a state value, or -1 if malformed.
    public static int decodeTwoBytes(int byte1, int byte2) {
        // These are signed-byte bounds: (-16, -100) passes, while (-5, -100) and (-16, -60) return
        // -1.
        if (byte1 > -12 || byte2 > -65) {
            return -1;
        }
        // byte1 is sign-extended, and the shifted byte2 carries matching upper ones that cancel in
        // the XOR; for example, -16 and -112 pack to 28656.
        return byte1 ^ (byte2 << 8);
    }

    public static int decodeThreeBytes(int byte1, int byte2, int byte3) {
        if (byte1 > -12 || byte2 > -65 || byte3 > -65) {
            return -1;
        }
        return (byte2 << 8) ^ byte1 ^ (byte3 << 16);
    }

    public static int decodeSplitSequence(int startPos, int endPos, byte[] bytes) {
        int position = startPos;
        // startPos must be at least 1, because the byte before it is read; the packed bytes run
        // from startPos - 1 up to endPos.
        byte prev = bytes[position - 1];
        int remaining = endPos - position;

        if (remaining == 0) {
            // A lone byte at or below -12 is returned as its own negative value.
            return prev > -12 ? -1 : prev;

        } else if (remaining == 1) {
            return decodeTwoBytes(prev, bytes[position]);

        } else {
            if (remaining == 2) {
                byte next1 = bytes[position];
                byte next2 = bytes[position + 1];
                return decodeThreeBytes(prev, next1, next2);
            }
            // Three or more trailing bytes, or endPos before startPos, reach this AssertionError.
            throw new AssertionError();
        }
    }

    static {
        // Variant 1 is used only when both unsafe array and byte-buffer access are available off
        // Android; otherwise variant 0.
        IMPL = (UnsafeAccess.hasUnsafeArrayOps && UnsafeAccess.hasUnsafeByteBufferOps && !AndroidCheck.isOnAndroid()) ? new Utf8Processor(1) : new Utf8Processor(0);
    }
}
