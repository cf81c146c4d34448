/*
 * Maps each int to a distinct UUID: the int, taken as unsigned, fills bits 32 to 63 of the high
 * long, 4096 is added, and the low long is fixed; e.g. 1 gives a high long of 0x0000000100001000.
 */
package unnamed;

import kotlin.uuid.Uuid;

public abstract class UuidFactoryKt {
    public static Uuid fromInt(int i) {
        return Uuid.Companion.fromLongs(((((long) i) & 4294967295L) << 32) + 4096L, -9223371485494954757L);
    }
}
