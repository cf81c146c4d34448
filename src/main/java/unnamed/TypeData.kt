/*
 * Describes a type by its qualified name, its type arguments and a Ktor TypeInfo, and compares two
 * of them by value.
 */
package unnamed

import io.ktor.util.reflect.TypeInfo

class TypeData(
    val qualifiedName: String,
    val typeArgs: List<Any?>,
    val typeInfo: TypeInfo
) {
    /**
     * This is false both when TypeInfo has no kotlinType and when the type is not marked nullable.
     */
    val isNullable = typeInfo.kotlinType?.isMarkedNullable ?: false

    override fun equals(other: Any?): Boolean =
        this === other || (other is TypeData && this.qualifiedName == other.qualifiedName && this.typeArgs == other.typeArgs && this.typeInfo == other.typeInfo && this.isNullable == other.isNullable)

    /**
     * The hash covers the same four values as equals, in the same order.
     */
    override fun hashCode(): Int {
        var result = qualifiedName.hashCode()
        result = 31 * result + typeArgs.hashCode()
        result = 31 * result + typeInfo.hashCode()
        result = 31 * result + isNullable.hashCode()
        return result
    }

    override fun toString(): String =
        "TypeData(qualifiedName=$qualifiedName, typeArgs=$typeArgs, typeInfo=$typeInfo, isNullable=$isNullable)"
}
