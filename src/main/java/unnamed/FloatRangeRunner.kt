/*
 * Suspends while AnimationKt.animateFloatTo runs with source and a ScreenContentLambda4 built from
 * all of the constructor's refs, scope and transform.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlin.jvm.functions.Function3
import kotlin.jvm.internal.Ref

class FloatRangeRunner(
    val source: AnimationHolder,
    val changed: Ref.BooleanRef,
    val finished: Ref.BooleanRef,
    val result: Ref.ObjectRef<*>,
    val scope: CoroutineScope,
    val lastValue: Ref.ObjectRef<*>,
    val transform: Function3<*, *, *, *>
) {
    suspend fun run() {
        // Both bounds come from UnitRanges.UNIT_RANGE, start first, then the inclusive end, each
        // converted to Float.
        AnimationKt.animateFloatTo(
            UnitRanges.UNIT_RANGE.start.toFloat(),
            UnitRanges.UNIT_RANGE.endInclusive.toFloat(),
            source,
            ScreenContentLambda4(changed, finished, result, scope, lastValue, transform, 1)
        )
    }
}
