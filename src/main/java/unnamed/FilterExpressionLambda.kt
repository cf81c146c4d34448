/*
 * Runs one of eight built-in routines, chosen by a fixed operation code, on the scope's current
 * value and the given arguments. Every code except 3 casts the current value to the type it needs
 * and passes a type error to the scope's throwError when the cast fails. Most branches wrap their
 * result as a boolean, string or number value. Codes 0 to 6 have their own branches, and any other
 * code falls through to the substring search.
 */
package unnamed

import kotlin.math.sin

class FilterExpressionLambda(private val operation: Int) : suspend (Scope2, List<JsObject>) -> Any? {
    override suspend fun invoke(context: Scope2, arguments: List<JsObject>): Any? = when (operation) {
        0 -> {
            // Joins the current iterable value with the given separator
            val separator = if (arguments.size > 0) arguments[0] else ValueFactory.wrapString(",")
            // A missing separator falls back to a comma, so an iterable of a and b joins to "a,b".
            // Elements are joined by their toString form.
            val separatorStr = context.resolveString(separator)
            val value = context.currentValue() as? Iterable<*>
                ?: context.throwError(TypeErrors.create("Cannot convert ", context.currentValue(), " to ", Iterable::class))
            ValueFactory.wrapString(value.joinToString(separatorStr))
        }

        1 -> {
            // Looks up a key in the current map value
            val key = if (arguments.size > 0) arguments[0] else UndefinedValue
            // A missing key becomes UndefinedValue. The raw entry is returned without wrapping, or
            // null when the key is absent.
            val map = context.currentValue() as? Map<JsObject, *>
                ?: context.throwError(TypeErrors.create("Cannot convert ", context.currentValue(), " to ", Map::class))
            map[key]
        }

        2 -> {
            // Removes a key from the current map value
            val key = arguments[0]
            val map = context.currentValue() as? MutableMap<JsObject, *>
                ?: context.throwError(TypeErrors.create("Cannot convert ", context.currentValue(), " to ", MutableMap::class))
            // Membership is tested before removal so the result reports whether the key existed.
            // This branch needs at least one argument.
            val hadKey = key in map
            map.remove(key)

            BooleanValue(hadKey)
        }

        3 -> {
            // With no argument, the scope converts an undefined value to a number and the sine of
            // that number is returned.
            val arg = arguments.firstOrNull() ?: UndefinedValue
            val num = context.resolveNumber(arg)
            ValueFactory.wrapNumber(sin(num.toDouble()))
        }

        4 -> {
            // Without an argument the result is false and the current value is not cast.
            if (arguments.size > 0) {
                val arg = arguments[0]
                val source = context.currentValue() as? ItemSource
                    ?: context.throwError(TypeErrors.create("Cannot convert ", context.currentValue(), " to ", ItemSource::class))
                BooleanValue(source.resolve(arg, context))
            } else {
                BooleanValue(false)
            }
        }

        5 -> {
            val result = if (arguments.size > 0) {
                val arg = arguments[0]
                // The sentinel argument yields false before the current value is checked.
                if (arg == Sentinel.INSTANCE) {
                    BooleanValue(false)
                } else {
                    val source = context.currentValue() as? ItemSource
                        ?: context.throwError(TypeErrors.create("Cannot convert ", context.currentValue(), " to ", ItemSource::class))
                    BooleanValue(source.canHandle(arg, context))
                }
            } else {
                BooleanValue(false)
            }
            result
        }

        6 -> {
            // Removes an element from the current collection value
            val arg = arguments[0]
            val col = context.currentValue() as? MutableCollection<JsObject>
                ?: context.throwError(TypeErrors.create("Cannot convert ", context.currentValue(), " to ", MutableCollection::class))
            // As in code 2, containment is tested first so the result says whether anything was
            // removed. Only one matching element is dropped.
            val removed = arg in col
            col.remove(arg)
            BooleanValue(removed)
        }

        else -> {
            // Checks whether the current text contains a string from a start index on
            val a = context.resolveString(arguments[0])
            // The start index is truncated to Int. For example, text "abcabc" with search "c" and
            // start 3 finds index 5, so the result is true.
            val b = context.resolveNumber(arguments[1]).toInt()
            val char = context.currentValue() as? CharSequence
                ?: context.throwError(TypeErrors.create("Cannot convert ", context.currentValue(), " to ", CharSequence::class))
            BooleanValue(char.indexOf(a, b) >= 0)
        }
    }
}
