/*
 * Wraps a KClass as a value source keyed by its cached class name, with equality, hashing and
 * string form all based on that name.
 */
package unnamed

import kotlin.reflect.KClass

/**
 * [ValueSource] implementation for a [KClass], identified by its class name.
 */
public class TypeKey(public val type: KClass<*>) : ValueSource {
    public val key: String = ClassNameCache.getClassName(type)

    override fun getValue(): String = key

    override fun hashCode(): Int = key.hashCode()

    override fun equals(other: Any?): Boolean = when {
        this === other -> true
        other is TypeKey -> key == other.key
        else -> false
    }

    override fun toString(): String = key
}
