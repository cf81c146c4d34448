/*
 * Converts each element of a source iterator according to a kind code. Kind 0 maps a long to a
 * TransitionEffect, kind 1 maps a long to a DateTimeValue, and any other kind casts the element to
 * TextLayoutBase. hasNext delegates directly to the source.
 */
package unnamed

import kotlin.collections.LongIterator

class WrappingIterator private constructor(
    private val kind: Int,
    private val source: Iterator<Any?>,
) : Iterator<Any?> {
    override fun hasNext(): Boolean = source.hasNext()

    override fun next(): Any? = when (kind) {
        0 -> {
            val value = (source as LongIterator).nextLong()
            TransitionEffect.fromLong(value)
        }

        1 -> {
            DateTimeValue.ofLong(
                (source as LongIterator).nextLong()
            )
        }

        else -> {
            source.next() as TextLayoutBase
        }
    }

    constructor(layout: TextLayoutInfo) : this(2, layout.spans.iterator())

    /**
     * Kinds 0 and 1 need a LongIterator; the casts in next fail otherwise.
     */
    constructor(iterator: LongIterator, kind: Int) : this(kind, iterator)
}
