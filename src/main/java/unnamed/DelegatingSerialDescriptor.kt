/*
 * Renames a serial descriptor. serialName is its own, while every property and per-element query
 * is read from delegate on each call. The wrapper therefore matches the delegate in everything but
 * the name, and equality and hashing combine both.
 */
package unnamed

/** A descriptor with its own serial name that forwards everything else to [delegate]. */
class DelegatingSerialDescriptor(
    override val serialName: String,
    val delegate: SerialDescriptor
) : SerialDescriptor {

    /**
     * Forwarded on every read rather than copied, so the values follow the delegate.
     */
    override val isNullable: Boolean
        get() = delegate.isNullable

    override val isInline: Boolean
        get() = delegate.isInline

    override val elementsCount: Int
        get() = delegate.elementsCount

    override val kind: SerialKind
        get() = delegate.kind

    override val annotations: List<Annotation>
        get() = delegate.annotations

    /**
     * Indexes pass through unchanged, so the valid range and any out-of-range behaviour are the
     * delegate's.
     */
    override fun isElementOptional(index: Int): Boolean {
        return delegate.isElementOptional(index)
    }

    override fun getElementAnnotations(index: Int): List<Annotation> {
        return delegate.getElementAnnotations(index)
    }

    override fun getElementDescriptor(index: Int): SerialDescriptor {
        return delegate.getElementDescriptor(index)
    }

    override fun getElementIndex(name: String): Int {
        return delegate.getElementIndex(name)
    }

    override fun getElementName(index: Int): String {
        return delegate.getElementName(index)
    }

    override fun toString(): String {
        // The text comes from DefinitionRegistry.describe, not from the delegate's toString.
        return DefinitionRegistry.describe(this)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DelegatingSerialDescriptor) return false
        // A wrapper never equals its delegate or a descriptor of another type, even one with the
        // same serialName.
        return serialName == other.serialName && delegate == other.delegate
    }

    override fun hashCode(): Int {
        // Uses the same two fields that equals compares, so equal wrappers hash alike. For
        // example, name hash 5 and delegate hash 2 give 5 × 31 + 2 = 157.
        return serialName.hashCode() * 31 + delegate.hashCode()
    }
}
