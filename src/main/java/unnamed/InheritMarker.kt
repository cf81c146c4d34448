/*
 * Every instance equals every other, and all share the same hash code.
 */
package unnamed

class InheritMarker {
    override fun equals(other: Any?): Boolean = this === other || other is InheritMarker

    override fun hashCode(): Int = HashMixer.mix(InheritPolicy.Inherit.hashCode() * 31, 29791, true) + true.hashCode()
}
