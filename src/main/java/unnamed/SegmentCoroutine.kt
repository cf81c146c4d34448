/*
 * Implements five script-style operations on the scope's current value, chosen by arity: slicing a
 * list, splicing it in place, splicing a copy, converting a number to a string in a radix, and
 * formatting a number to fixed decimals. Arguments are resolved through the scope, results are
 * wrapped, and a receiver of the wrong type is reported through scope.raise.
 */
package unnamed

import kotlin.math.roundToLong

class SegmentCoroutine(
    private val arity: Int,
) : suspend (Scope2, List<JsObject>) -> Any? {
    override suspend fun invoke(scope: Scope2, args: List<JsObject>): Any? {
        // Any other arity, including a negative one, selects formatNumber.
        when (arity) {
            0 -> return sliceValues(scope, args)
            1 -> return spliceRemove(scope, args)
            2 -> return spliceReplace(scope, args)
            3 -> return toRadixString(scope, args)
            else -> {
                return formatNumber(scope, args)
            }
        }
    }

    private suspend fun sliceValues(scope: Scope2, args: List<JsObject>): JsObject {
        if (args.isEmpty()) {
            return scope.current() as? JsObject
                ?: scope.raise(
                    "Cannot convert " + scope.current() + " to " + JsObject::class
                )
        }
        val start = scope.resolve<Number>(args[0]).toInt()
        val thisList = scope.current() as? List<Any?>
            ?: scope.raise(
                "Cannot convert " + scope.current() + " to " + List::class
            )
        // Only end is clamped, to 0..size, and a missing or Undefined end means size. For five
        // items, both (1) and (1, 10) give indices 1 to 4.
        val end = scope.resolve<Number>(
            if (args.size > 1 && args[1] != Undefined) args[1] else thisList.size.wrap()
        )
            .toInt().coerceIn(0, thisList.size)
        return thisList.slice(start until end).wrap()
    }

    private suspend fun spliceRemove(
        scope: Scope2,
        args: List<JsObject>,
    ): JsObject {
        val thisList = scope.current() as? MutableList<Any?>
            ?: scope.raise(
                "Cannot convert " + scope.current() + " to " + List::class
            )
        val start = scope.resolve<Number>(args[0]).toInt()
        // The second argument is a count, capped at the items after start: with four items and
        // start 1, a count of 10 becomes 3.
        val end = scope.resolve<Number>(
            if (args.size > 1 && args[1] != Undefined) args[1] else (thisList.size - start).wrap()
        )
            .toInt().coerceAtMost(thisList.size - start)
        val items = if (args.size > 2) args[2] as Collection<Any?> else emptyList()
        // Each removeAt(start) shifts the next item into that slot, so [a, b, c, d] with start 1
        // and count 2 returns [b, c] and leaves [a, d] before the inserts.
        val deleted = buildList {
            repeat(end) {
                add(thisList.removeAt(start))
            }
        }
        thisList.addAll(start, items)
        return deleted.wrap()
    }

    private suspend fun spliceReplace(scope: Scope2, args: List<JsObject>): JsObject {
        val thisList = scope.current() as? List<Any?>
            ?: scope.raise(
                "Cannot convert " + scope.current() + " to " + List::class
            )
        // Edits a copy, leaving the receiver as it was, and returns the copy rather than the
        // deleted items.
        val newList = thisList.toMutableList()
        val start = scope.resolve<Number>(args[0]).toInt()
        val end = scope.resolve<Number>(
            if (args.size > 1 && args[1] != Undefined) args[1] else (newList.size - start).wrap()
        )
            .toInt().coerceAtMost(newList.size - start)
        val items = if (args.size > 2) args[2] as List<Any?> else emptyList()
        repeat(end) {
            newList.removeAt(start)
        }
        newList.addAll(start, items)
        return newList.wrap()
    }

    private suspend fun toRadixString(scope: Scope2, args: List<JsObject>): JsString {
        val radix = if (args.isEmpty()) {
            10
        } else {
            args.getOrNull(0)?.let { scope.resolve<Number>(it) }?.toInt() ?: 10
        }
        val number = scope.resolve<Number>(scope.current())
        // Only a Long honors the radix, so 255L in radix 16 gives "ff".
        return when (number) {
            is Long -> number.toString(radix)
            else -> {
                number.toString()
            }
        }.wrap()
    }

    private suspend fun formatNumber(scope: Scope2, args: List<JsObject>): JsString {
        val decimals = args.getOrNull(0)?.let { scope.resolve<Number>(it) }?.toInt() ?: 0
        val number = scope.resolve<Number>(scope.current()).toDouble()
        return when {
            // roundToLong rounds halves toward positive infinity, so 2.5 gives "3".
            decimals == 0 -> {
                number.roundToLong().toString()
            }

            else -> {
                val formattedNumber = number.formatFixed(decimals).toString()
                val beforeDecimal = formattedNumber.substringBefore(".")
                // The fraction is cut to decimals characters and padded with zeros, so "3.1" with
                // 3 decimals gives "3.100".
                val afterDecimal = formattedNumber.substringAfter(".").take(decimals)
                if (afterDecimal.isBlank()) {
                    beforeDecimal
                } else {
                    beforeDecimal + '.' + afterDecimal.padEnd(decimals, '0')
                }
            }
        }.wrap()
    }
}
