/*
 * Describes a serializable class whose element names, optional flags and annotations are filled in
 * by successive addElement and annotation calls, with lookups answered from fixed-size arrays
 * sized by elementCount. Child serializers, type parameter descriptors and the hash code are
 * computed on first use through lazy values, so element descriptors, equality and hashing depend
 * on them rather than on the added names. The name-to-index map exists only once the last element
 * has been added.
 */
package unnamed

import kotlinx.serialization.internal.GeneratedSerializer

/**
 * Class descriptor whose elements are added one by one for a [GeneratedSerializer].
 */
open class GeneratedClassDescriptor(
    final override val serialName: String,
    val serializer: GeneratedSerializer<*>,
    private val elementCount: Int
) : SerialDescriptor, Generated {
    /**
     * Index of the last added element; starting at -1 makes the first addElement write slot 0, and
     * addElementAnnotation targets whatever slot this currently points at.
     */
    private var position = -1
    private val names = Array(elementCount) { "[UNINITIALIZED]" }
    private val elementAnnotations: Array<MutableList<Annotation>?> = arrayOfNulls(elementCount)
    private val elementOptional = BooleanArray(elementCount)
    /**
     * Stays empty until the final element is added, so getElementIndex returns -3 and elementNames
     * is empty for a partly built descriptor.
     */
    private var indexByName: Map<String, Int> = emptyMap()
    private var classAnnotations: ArrayList<Annotation>? = null

    /**
     * getElementDescriptor casts this value to an array of serializers; PUBLICATION mode lets
     * concurrent first reads compute it more than once while all of them get one published result.
     */
    private val childSerializers: Lazy<Any?> =
        lazy(LazyThreadSafetyMode.PUBLICATION, DescriptorLazyValue(this, 0))

    private val typeParameterDescriptors: Lazy<Any?> =
        lazy(LazyThreadSafetyMode.PUBLICATION, DescriptorLazyValue(this, 1))

    private val hashCodeValue: Lazy<Any?> =
        lazy(LazyThreadSafetyMode.PUBLICATION, DescriptorLazyValue(this, 2))

    final override val elementNames: Set<String>
        get() = indexByName.keys

    // -3 when the name is not among the elements
    final override fun getElementIndex(name: String): Int = indexByName.getOrElse(name) { -3 }

    final override val elementsCount: Int
        get() = elementCount

    final override fun getElementName(index: Int): String = names[index]

    final override fun getElementAnnotations(index: Int): List<Annotation> = elementAnnotations[index] ?: emptyList()

    final override val annotations: List<Annotation>
        get() = classAnnotations ?: emptyList()

    override val kind: UiHelpers3
        get() = SizePreset.compact

    override fun getElementDescriptor(index: Int): SerialDescriptor {
        return (childSerializers.value as Array<KSerializer<*>>)[index].descriptor
    }

    override fun hashCode(): Int = (hashCodeValue.value as Number).toInt()

    final override fun isElementOptional(index: Int): Boolean = elementOptional[index]

    /**
     * Calling this more than elementCount times throws ArrayIndexOutOfBoundsException. With
     * duplicate names the map keeps the later index: names a, b, a give a→2 and b→1.
     */
    public fun addElement(name: String, isOptional: Boolean) {
        position++
        val i = position
        names[i] = name
        elementOptional[i] = isOptional
        elementAnnotations[i] = null
        if (i == elementCount - 1) {
            val map = HashMap<String, Int>()
            for (index in names.indices) {
                map[names[index]] = index
            }
            indexByName = map
        }
    }

    public fun addElementAnnotation(annotation: Annotation) {
        val annotations = elementAnnotations[position]
            ?: ArrayList<Annotation>(1).also {
                elementAnnotations[position] = it
            }

        annotations += annotation
    }

    public fun addClassAnnotation(annotation: Annotation) {
        val classAnnotations = classAnnotations
            ?: ArrayList<Annotation>(1).also {
                this.classAnnotations = it
            }

        classAnnotations += annotation
    }

    override fun toString(): String = DefinitionRegistry.describe(this)

    /**
     * Element names and optional flags are not compared; two descriptors match when serial name,
     * type parameter descriptors, element count and each element descriptor's serialName and kind
     * agree.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        return (other is GeneratedClassDescriptor)
                && this.serialName == other.serialName
                && (typeParameterDescriptors.value as Array<SerialDescriptor>)
            .contentEquals(other.typeParameterDescriptors.value as Array<SerialDescriptor>)
                && elementsCount == other.elementsCount
                && (0..<elementsCount).all {
            getElementDescriptor(it).serialName == other.getElementDescriptor(it).serialName
                    && getElementDescriptor(it).kind == other.getElementDescriptor(it).kind
        }
    }
}
