/*
 * Builds, on demand, a message that names the index where a NaN was found and gives its raw bits.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class NanErrorMessage implements Function0 {
    public final int index;
    public final int rawBits;

    public NanErrorMessage(int index, int rawBits) {
        this.index = index;
        this.rawBits = rawBits;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // toUnsignedString in base 16 prints the bits without a sign; for example, -1 gives
        // ffffffff.
        String hexString = Integer.toUnsignedString(this.rawBits, 16);
        return "Found NaN at index " + this.index + "! Raw bits (hex): " + hexString;
    }
}
