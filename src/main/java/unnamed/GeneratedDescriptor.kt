/*
 * Serial descriptor whose element data is copied once from an ElementRegistry into
 * position-indexed arrays at construction. Names resolve to positions through a map. Equality
 * compares the serial name, the type parameters and each element's descriptor by serial name and
 * kind only. The hash code is computed lazily on first use.
 */
package unnamed

import kotlin.collections.associate

public class GeneratedDescriptor(
	private val serialName: String,
	private val kind: SerialKind,
	private val elementsCount: Int,
	typeParameterDescriptors: List<SerialDescriptor>,
	registry: ElementRegistry
) : SerialDescriptor, Generated {

	private val annotations: List<Annotation> = registry.rootElements

	/**
	 * Duplicate element names collapse here, so this set can be smaller than elementNames.
	 */
	private val uniqueNames: HashSet<String> = registry.elementNames.toHashSet()

	private val elementNames: Array<String> = registry.elementNames.toTypedArray()

	private val elementDescriptors: Array<SerialDescriptor> = registry.elementTypes.toDescriptorArray()

	private val elementAnnotations: Array<List<Annotation>> = registry.elementChildren.toTypedArray()

	private val elementOptional: BooleanArray = registry.elementFlags.toBooleanArray()

	/**
	 * If a name occurs twice, associate keeps the last pair, so getElementIndex returns the later
	 * position.
	 */
	private val indices: Map<String, Int> =
		elementNames.withIndex().associate { it.value to it.index }

	/**
	 * Kept as an array so that equals and the hash can compare it by content with contentEquals
	 * and contentHashCode.
	 */
	private val typeParameterDescriptors: Array<SerialDescriptor> =
		typeParameterDescriptors.toDescriptorArray()


	/**
	 * Computed once on the first hashCode call. The result starts from the serial name, folds in
	 * the type parameters, then folds each element's name*31 + descriptor hash in order, so
	 * reordering elements changes the result; Int overflow simply wraps.
	 */
	private val hashCodeDelegate: Lazy<Int> = lazy {
		var result = 17 * 31 + serialName.hashCode()
		result = result * 31 + this.typeParameterDescriptors.contentHashCode()

		elementNames.withIndex().map {
			var hash = it.value.hashCode()

			hash = hash * 31 + elementDescriptors[it.index].hashCode()

			hash
		}.forEach {
			result = result * 31 + it
		}

		result
	}


	// -3 marks a name that is not an element of this descriptor.
	public override fun getElementIndex(name: String): Int = indices[name] ?: -3


	public override fun getKind(): SerialKind = kind

	public override fun getSerialName(): String = serialName

	public override fun getUniqueNames(): Set<String> = uniqueNames

	public override fun getAnnotations(): List<Annotation> = annotations

	/**
	 * These index accessors read the arrays directly, so an index outside 0 until the array size
	 * throws ArrayIndexOutOfBoundsException.
	 */
	public override fun isElementOptional(i: Int): Boolean = elementOptional[i]

	public override fun getElementsCount(): Int = elementsCount

	public override fun getElementName(i: Int): String = elementNames[i]

	public override fun getElementAnnotations(i: Int): List<Annotation> = elementAnnotations[i]

	public override fun getElementDescriptor(i: Int): SerialDescriptor = elementDescriptors[i]

	/**
	 * Element names and annotations are not compared, and element descriptors are matched only by
	 * serial name and kind.
	 */
	override fun equals(other: Any?): Boolean = this === other || (
		other is GeneratedDescriptor
		&& (serialName == other.getSerialName())
		&& (typeParameterDescriptors.contentEquals(other.typeParameterDescriptors))
		&& (elementsCount == other.getElementsCount())
		&& ((0..<elementsCount).all {
			(elementDescriptors[it].getSerialName() == other.getElementDescriptor(it).getSerialName())
			&& (elementDescriptors[it].getKind() == other.getElementDescriptor(it).getKind())
		})
	)

	override fun hashCode(): Int = hashCodeDelegate.value
	
	override fun toString(): String = DefinitionRegistry.descriptorToString(this)

}
