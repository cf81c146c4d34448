/*
 * Builds one java.util.UUID constant once at class load, by way of the Kotlin Uuid type.
 */
package unnamed;

import java.util.UUID;

import kotlin.uuid.Uuid;

public abstract class AppUuids {
    // 00002902-0000-1000-8000-00805f9b34fb (Bluetooth client characteristic configuration descriptor)
    public static final UUID APP_UUID;

    static {
        // The mask reads the int as unsigned before it moves into the upper 32 bits, and 4096
        // fills the lower half of the high long.
        Uuid uuid = Uuid.Companion.fromLongs(((10498 & 4294967295L) << 32) + 4096L, -9223371485494954757L);
        long mostSignificantBits = uuid.getMostSignificantBits();
        long leastSignificantBits = uuid.getLeastSignificantBits();
        APP_UUID = new UUID(mostSignificantBits, leastSignificantBits);
    }
}
