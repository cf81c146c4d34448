/*
 * Describes JSON objects by forwarding every query except the serial name to the descriptor of a
 * map serializer with String keys and JsonElement values. Callers therefore see map structure and
 * kind, but under a separate fixed name.
 */
package unnamed

import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.json.JsonElementSerializer

object JsonObjectDescriptor : Descriptor {
    /**
     * Built once when the object is first initialized; all the element, annotation, kind and flag
     * queries below read from it.
     */
    private val descriptor: Descriptor = SerializerFactory.mapSerializer(String.serializer(), JsonElementSerializer).getDescriptor()
    /**
     * Returned by serialName() in place of the wrapped map descriptor's own name.
     */
    const val serialName: String = "kotlinx.serialization.json.JsonObject"

    override fun serialName(): String = serialName

    override fun isNullable(): Boolean = descriptor.isNullable()

    override fun elementIndex(name: String): Int {
        return descriptor.elementIndex(name)
    }

    override fun elementsCount(): Int = descriptor.elementsCount()

    override fun elementName(index: Int): String = descriptor.elementName(index)

    override fun elementAnnotations(index: Int): List<Annotation> = descriptor.elementAnnotations(index)

    override fun getAnnotations(): List<Annotation> = descriptor.getAnnotations()

    override fun getKind(): DescriptorKind = descriptor.getKind()

    override fun elementDescriptor(index: Int): Descriptor = descriptor.elementDescriptor(index)

    override fun isElementOptional(index: Int): Boolean = descriptor.isElementOptional(index)

    override fun isInline(): Boolean = descriptor.isInline()
}
