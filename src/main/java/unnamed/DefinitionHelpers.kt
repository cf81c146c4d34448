package unnamed

import kotlin.reflect.KClass
import org.koin.core.definition.KoinDefinition
import org.koin.dsl.binds

/** Helpers of the generated app module: secondary-type binding and parameter error text. */
object DefinitionHelpers {
    /** Binds [definition] to [first] and [second] as well, and hands on the class of the next definition. */
    fun <T : Any> bindBoth(
        first: Class<*>,
        definition: KoinDefinition<*>,
        second: Class<*>,
        sameDefinition: KoinDefinition<*>,
        next: Class<T>,
    ): KClass<T> {
        definition.binds(arrayOf(first.kotlin, second.kotlin))
        return next.kotlin
    }

    /** "No value found for type '" + the type's name + "'" */
    fun appendTypeName(type: Class<*>, prefix: StringBuilder, end: Char): String =
        prefix.append(type.name).append(end).toString()
}
