/*
 * Wraps another kotlinx.serialization descriptor under a new serial name. Element lookups, kind,
 * annotations, element count and the nullable and inline flags all come from delegate, so only the
 * name differs from the wrapped descriptor. Equality and hashing combine the name with the
 * delegate.
 */
package unnamed

import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.SerialKind

/**
 * Descriptor that reports its own serial name and forwards everything else to [delegate].
 */
class DelegatingDescriptor(
    override val serialName: String,
    val delegate: SerialDescriptor,
) : SerialDescriptor {

    override fun getElementIndex(name: String): Int = delegate.getElementIndex(name)

    override fun getElementName(index: Int): String = delegate.getElementName(index)

    override fun getElementAnnotations(index: Int): List<Annotation> =
        delegate.getElementAnnotations(index)

    override fun getElementDescriptor(index: Int): SerialDescriptor =
        delegate.getElementDescriptor(index)

    override fun isElementOptional(index: Int): Boolean = delegate.isElementOptional(index)

    override val annotations: List<Annotation> get() = delegate.annotations

    override val kind: SerialKind get() = delegate.kind

    override val elementsCount: Int get() = delegate.elementsCount

    override val isNullable: Boolean get() = delegate.isNullable

    override val isInline: Boolean get() = delegate.isInline

    /**
     * Only another DelegatingDescriptor can compare equal, and only when both name and delegate
     * match, so a plain descriptor with the same name and structure is never equal to this one.
     */
    override fun equals(other: Any?): Boolean =
        this === other ||
            (other is DelegatingDescriptor && serialName == other.serialName && delegate == other.delegate)

    /**
     * Name hash times 31 plus delegate hash, built from the same two values that equals compares.
     */
    override fun hashCode(): Int = serialName.hashCode() * 31 + delegate.hashCode()

    override fun toString(): String = DescriptorStrings.describe(this)
}
