package unnamed

import java.net.InetAddress

/**
 * A hostname paired with the [InetAddress] it refers to.
 */
class HostAddress(hostname: String, address: InetAddress) {
    /** The address of this host.  */
    val address: InetAddress

    /**
     * The canonical form of the hostname this instance was created with.
     */
    val hostname: String

    /**
     * A hostname with no canonical form throws IllegalArgumentException. The stored hostname is
     * always the canonical one.
     */
    init {
        this.hostname = hostname.toCanonicalHost() ?: throw IllegalArgumentException(
            "unexpected hostname: $hostname"
        )
        this.address = address
    }

    /**
     * Two instances are equal only if both the canonical hostname and the address match.
     */
    override fun equals(other: Any?): Boolean {
        if (other is HostAddress) {
            return other.hostname == hostname && other.address == address
        }
        return false
    }

    override fun hashCode(): Int {
        var result = hostname.hashCode()
        result = 31 * result + address.hashCode()
        return result
    }

    /**
     * The output takes the form "hostname/hostAddress".
     */
    override fun toString(): String {
        return StringBuilder().run {
            append(hostname)
            append('/')
            append(address.hostAddress)
            toString()
        }
    }
}
