package unnamed;

import kotlin.UInt;
import kotlin.jvm.functions.Function0;
import kotlin.text.UStringsKt;

/**
 * Builds the message only when invoked, so nothing is formatted unless it is needed.
 */
public final class NanErrorMessage implements Function0 {
    public final int index;
    public final int rawBits;

    public NanErrorMessage(int index, int rawBits) {
        this.index = index;
        this.rawBits = rawBits;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // rawBits is read as unsigned, so a negative int prints without a minus sign: -1 gives
        // ffffffff.
        String hexString = UStringsKt.toString_V7xB4Y4(UInt.constructor_impl(this.rawBits), 16);
        return MessageFormatter.concat("Found NaN at index ", this.index, "! Raw bits (hex): ", hexString);
    }
}
