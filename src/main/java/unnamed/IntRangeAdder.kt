/*
 * Callback that shifts each numeric start and end by offset and records the range.
 */
package unnamed

import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda

public final class IntRangeAdder(
	val offset: Int,
	val results: ArrayList<IntRangeHolder>,
) : Lambda<Unit>(2), Function2<Any?, Any?, Unit> {

	public override fun invoke(a: Any?, b: Any?) {
		val start = (a as Number).toInt()
		val end = (b as Number).toInt()
		// For offset 10, arguments 2 and 5 add the range 12..15.
		results.add(IntRangeHolder(IntRange(start + offset, offset + end), RangeTag.DEFAULT))
	}
}
