/*
 * Holds an immutable set of conditions for running work: a required network type, four
 * device-state flags, content-trigger delays and URIs, and an optional NetworkRequest kept inside
 * a NetworkRequestHolder. Three constructors build it from defaults, from another instance or from
 * every field, and EMPTY is the shared all-default instance. equals and hashCode compare the
 * unwrapped network request rather than the holder, so instances with different holders but equal
 * requests are equal.
 */
package unnamed

import android.net.NetworkRequest

public class NetworkConstraints {
    public val networkRequestHolder: NetworkRequestHolder
    public val requiredNetworkType: NetworkRequirement
    public val requiresCharging: Boolean
    public val requiresDeviceIdle: Boolean
    public val requiresBatteryNotLow: Boolean
    public val requiresStorageNotLow: Boolean
    /**
     * Both delays default to -1 in the no-argument constructor.
     */
    public val contentTriggerUpdateDelayMillis: Long
    public val contentTriggerMaxDelayMillis: Long
    public val contentUriTriggers: Set<*>

    /**
     * Reads the holder on each access; a non-null holder value that is not a NetworkRequest makes
     * the cast throw.
     */
    public val networkRequest: NetworkRequest?
        get() = networkRequestHolder.value as NetworkRequest?

    public constructor() : this(
        NetworkRequestHolder(null),
        NetworkRequirement.NOT_REQUIRED,
        false,
        false,
        false,
        false,
        -1,
        -1,
        emptySet<Any?>()
    )

    /**
     * Copies every field by reference, so the new instance shares the same holder and the same
     * trigger set as other.
     */
    public constructor(other: NetworkConstraints) {
        this.requiresCharging = other.requiresCharging
        this.requiresDeviceIdle = other.requiresDeviceIdle
        this.requiredNetworkType = other.requiredNetworkType
        this.requiresBatteryNotLow = other.requiresBatteryNotLow
        this.requiresStorageNotLow = other.requiresStorageNotLow
        this.contentTriggerUpdateDelayMillis = other.contentTriggerUpdateDelayMillis
        this.contentTriggerMaxDelayMillis = other.contentTriggerMaxDelayMillis
        this.contentUriTriggers = other.contentUriTriggers
        this.networkRequestHolder = other.networkRequestHolder
    }

    public constructor(
        networkRequestHolder: NetworkRequestHolder,
        requiredNetworkType: NetworkRequirement,
        requiresCharging: Boolean,
        requiresDeviceIdle: Boolean,
        requiresBatteryNotLow: Boolean,
        requiresStorageNotLow: Boolean,
        contentTriggerUpdateDelayMillis: Long,
        contentTriggerMaxDelayMillis: Long,
        contentUriTriggers: Set<*>
    ) {
        this.networkRequestHolder = networkRequestHolder
        this.requiredNetworkType = requiredNetworkType
        this.requiresCharging = requiresCharging
        this.requiresDeviceIdle = requiresDeviceIdle
        this.requiresBatteryNotLow = requiresBatteryNotLow
        this.requiresStorageNotLow = requiresStorageNotLow
        this.contentTriggerUpdateDelayMillis = contentTriggerUpdateDelayMillis
        this.contentTriggerMaxDelayMillis = contentTriggerMaxDelayMillis
        this.contentUriTriggers = contentUriTriggers
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        // Because javaClass is compared, an instance never equals an instance of a subclass, even
        // when all fields match.
        if (other == null || javaClass != other.javaClass) {
            return false
        }
        val that = other as NetworkConstraints
        return this.requiresCharging == that.requiresCharging &&
                this.requiresDeviceIdle == that.requiresDeviceIdle &&
                this.requiresBatteryNotLow == that.requiresBatteryNotLow &&
                this.requiresStorageNotLow == that.requiresStorageNotLow &&
                this.contentTriggerUpdateDelayMillis == that.contentTriggerUpdateDelayMillis &&
                this.contentTriggerMaxDelayMillis == that.contentTriggerMaxDelayMillis &&
                this.networkRequest == that.networkRequest &&
                this.requiredNetworkType == that.requiredNetworkType &&
                this.contentUriTriggers == that.contentUriTriggers
    }

    override fun hashCode(): Int {
        // Combines the fields in the order network type, the four flags, both delays, the trigger
        // set and the network request, multiplying by 31 between them. It uses the same fields
        // that equals compares.
        var i = requiredNetworkType.hashCode() * 31
        val i2 = if (requiresCharging) 1 else 0
        val i3 = if (requiresDeviceIdle) 1 else 0
        val i4 = if (requiresBatteryNotLow) 1 else 0
        val i5 = if (requiresStorageNotLow) 1 else 0
        val g = contentTriggerUpdateDelayMillis
        // Each Long is folded to an Int by xoring it with its upper 32 bits; for example, the
        // default -1 becomes 0xFFFFFFFF00000000, whose low 32 bits give 0.
        val i6 = (((((i + i2) * 31 + i3) * 31 + i4) * 31 + i5) * 31 + (g xor (g ushr 32)).toInt()) * 31
        val h = contentTriggerMaxDelayMillis
        val i7 = ((i6 + (h xor (h ushr 32)).toInt()) * 31 + contentUriTriggers.hashCode()) * 31
        val request = this.networkRequest
        // A null request contributes 0.
        return i7 + (request?.hashCode() ?: 0)
    }

    /**
     * The network request is not printed.
     */
    override fun toString(): String {
        val builder = StringBuilder()
        builder.append("Constraints{")
        builder.append("requiredNetworkType=")
        builder.append(this.requiredNetworkType)
        builder.append(", requiresCharging=")
        builder.append(this.requiresCharging)
        builder.append(", requiresDeviceIdle=")
        builder.append(this.requiresDeviceIdle)
        builder.append(", requiresBatteryNotLow=")
        builder.append(this.requiresBatteryNotLow)
        builder.append(", requiresStorageNotLow=")
        builder.append(this.requiresStorageNotLow)
        builder.append(", contentTriggerUpdateDelayMillis=")
        builder.append(this.contentTriggerUpdateDelayMillis)
        builder.append(", contentTriggerMaxDelayMillis=")
        builder.append(this.contentTriggerMaxDelayMillis)
        builder.append(", contentUriTriggers=")
        builder.append(this.contentUriTriggers)
        builder.append(", }")
        return builder.toString()
    }

    public companion object {
        /**
         * Built by the no-argument constructor: no network required, all flags false, both delays
         * -1, no trigger URIs and a holder wrapping null.
         */
        @JvmField
        public val EMPTY: NetworkConstraints = NetworkConstraints()
    }
}
