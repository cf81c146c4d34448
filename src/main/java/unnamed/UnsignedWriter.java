/*
 * Writes byte, short, int and long values in their unsigned decimal form. The text goes through
 * writeRawString when quoted is set and through writeString otherwise.
 */
package unnamed;

import kotlin.UByte;
import kotlin.UInt;
import kotlin.ULong;
import kotlin.UShort;

public final class UnsignedWriter extends ThermalThrottleController {
    public final boolean quoted;

    public UnsignedWriter(OutputTarget output, boolean quoted) {
        super(output);
        this.quoted = quoted;
    }

    @Override
    public final void writeByte(byte value) {
        boolean writeQuoted = this.quoted;
        byte obj = value;
        // The byte is read as unsigned, so -1 prints as 255 and -128 prints as 128.
        String unsigned = UByte.toString_impl(UByte.constructor_impl(obj));
        if (writeQuoted) {
            writeRawString(unsigned);
        } else {
            writeString(unsigned);
        }
    }

    @Override
    public final void writeInt(int value) {
        boolean writeQuoted = this.quoted;
        int obj = value;
        // -1 prints as 4294967295, and non-negative values print unchanged.
        String unsigned2 = Integer.toUnsignedString(UInt.constructor_impl(obj));
        if (writeQuoted) {
            writeRawString(unsigned2);
        } else {
            writeString(unsigned2);
        }
    }

    @Override
    public final void writeLong2(long value) {
        boolean writeQuoted = this.quoted;
        long obj = value;
        // -1 prints as 18446744073709551615.
        String unsigned3 = Long.toUnsignedString(ULong.constructor_impl(obj));
        if (writeQuoted) {
            writeRawString(unsigned3);
        } else {
            writeString(unsigned3);
        }
    }

    @Override
    public final void writeShort(short value) {
        boolean writeQuoted = this.quoted;
        short obj = value;
        // -1 prints as 65535.
        String unsigned4 = UShort.toString_impl(UShort.constructor_impl(obj));
        if (writeQuoted) {
            writeRawString(unsigned4);
        } else {
            writeString(unsigned4);
        }
    }
}
