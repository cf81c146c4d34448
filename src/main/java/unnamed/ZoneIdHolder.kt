/*
 * Wraps a ZoneId and takes equality, hash and string form from it; as these overrides are final,
 * holders of any subclass compare by zone id alone.
 */
package unnamed

import java.time.ZoneId

open class ZoneIdHolder(val zoneId: ZoneId) {

    companion object {
        /**
         * Built from the region id "UTC".
         */
        @JvmField
        val UTC = ZoneIdTimeZone(ZoneId.of("UTC"))
    }

    final override fun equals(other: Any?): Boolean {
        return this === other || other is ZoneIdHolder && zoneId == other.zoneId
    }

    final override fun hashCode(): Int = zoneId.hashCode()

    final override fun toString(): String = zoneId.toString()
}
