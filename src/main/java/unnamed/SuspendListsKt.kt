/*
 * Helpers for list-like script values: wrapping them as elements, flattening nested lists and
 * sorting with a suspending comparator. Values that are not Kotlin collections are sized by
 * countLength, which reads their "length" member, and flattenTo then fetches each index from 0 up
 * to that count. Sorting is a top-down merge sort: mergeSort halves the input and mergeLists
 * combines the sorted halves.
 */
package unnamed

import kotlin.jvm.internal.Ref

suspend fun toElement(a : ItemSource, b : Scope2) : JsObject {
    return when(a) {
        is Iterable<*> -> (ValueFactory.wrapIterator(a.iterator()))
        else -> {
            val length = countLength(a, b)
            OptionalValues.runBlock(b, IndexedValueSource(length, a, null))
        }
    }
}

// Flattens nested lists into c, descending at most g levels.
suspend fun flattenTo(bs : JsObject, b : Scope2, g : Int, c : MutableList<JsObject>) : MutableList<JsObject> {
    if (bs is List<*>) {
        for (i in bs.indices) {
            val element = bs[i] as JsObject
            // Depth g counts down and stops at zero, so a negative g never stops descending; with
            // g = 1, [[1,[2]]] yields [1,[2]].
            if (g != 0 && element is List<*>) {
                flattenTo(element, b, g - 1, c)
            } else {
                c.add(element)
            }
        }
    }
    else {
        val count = countLength(bs, b)
        for (k in 0 until count) {
            val lookupMember = bs.lookupMember(ValueFactory.wrapNumber(k), b)
            if (g != 0 && lookupMember is List<*>) {
                flattenTo(lookupMember, b, g - 1, c)
            } else {
                c.add(lookupMember)
            }
        }
    }
    return c
}


suspend fun countLength(bs: JsObject, c: Scope2): Int {
    // The number is truncated by toInt, so a length of 2.9 gives 2.
    return c.toNumber(bs.lookupMember(ValueFactory.wrapString("length"), c)).toInt()
}

suspend fun mergeLists(
    list: List<JsObject>,
    list1: List<JsObject>,
    function: suspend (JsObject, JsObject) -> Number
): List<JsObject> {
    val total = list.size + list1.size
    val result = ArrayList<JsObject>(total)
    val d = Ref.IntRef()
    val e = Ref.IntRef()
    for (i in 0 until total) {
        result.add(
            if (d.element >= list.size) {
                list1[e.element++]
            } else if (e.element >= list1.size) {
                list[d.element++]
            } else {
                // Taking the left element when the comparator returns zero or less keeps equal
                // elements in input order, making the sort stable.
                if (function(list[d.element], list1[e.element]).toDouble() <= 0.0) {
                    list[d.element++]
                } else {
                    list1[e.element++]
                }
            }
        )
    }
    return result
}

suspend fun mergeSort(a : List<JsObject>, b: suspend (JsObject, JsObject) -> Number): List<JsObject> {
    if (a.size <= 1) {
        return a
    } else {
        // For 5 elements d is 2, so the left half gets 2 and the right half 3.
        val d = a.size / 2
        return mergeLists(
            mergeSort(a.take(d), b),
            mergeSort(a.drop(d), b),
            b
        )
    }
}

suspend fun sortBy(a : List<JsObject>, bs: JsObject?, c : Scope2) : List<JsObject> {
    // Without a comparator value, the comparator is built from the scope alone.
    return if (bs == null) {
        mergeSort(a, SuspendedStateMachine(c, null, 0))
    } else {
        mergeSort(a, ProgressLaunchLambda(c, invokeValue(bs, c), null))
    }
}
