/*
 * A two-argument suspend function object whose behavior is fixed by the constructor that built it.
 * One runs a press animation, one emits a merged pair and evaluates it to a double, and one
 * combines a list's head with a callable's result. The first two constructors keep their objects
 * in first and second, and the third keeps its callable in second. invoke casts these back to the
 * types that constructor took.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// Bundles three suspend lambdas; caseIndex selects which one invoke runs.
class ProgressLaunchLambda private constructor(
    private val caseIndex: Int,
    private val pressedState: FloatHolder?,
    private val scope: CoroutineScope?,
    private val first: Any?,
    private val second: Any?,
) : suspend (Any?, Any?) -> Any? {

    constructor(
        pressedState: FloatHolder,
        scope: CoroutineScope,
        first: AnimationTarget,
        second: AnimationTarget,
    ) : this(0, pressedState, scope, first, second)

    constructor(evaluator: Scope2, emitter: Emitter) : this(1, null, null, evaluator, emitter)

    constructor(callable: CallableImpl) : this(2, null, null, null, callable)

    override suspend fun invoke(p1: Any?, p2: Any?): Any? = when (caseIndex) {
        0 -> {
            val progressHandler = p1 as AsyncHandle
            // Only the type is checked here, so another type throws ClassCastException; the value
            // is not used.
            p2 as PackedOffset
            invokeProgress(progressHandler)
            Unit
        }

        1 -> {
            val lod = p1 as JsObject
            val lod2 = p2 as JsObject
            val evaluator = first as Scope2
            val merged = (second as Emitter).emit(listOf(lod, lod2), evaluator)
            val value = evaluator.evaluate(merged).toDouble()
            // A NaN result is turned into 0.0, so this case never returns NaN.
            if (value.isNaN()) 0.0 else value
        }

        else -> {
            val typeEvaluator = p1 as Scope2
            val endValues = p2 as List<*>
            // An empty list throws IndexOutOfBoundsException here.
            val head = endValues[0] as JsObject
            typeEvaluator.combine(head, (second as CallableImpl).body(typeEvaluator, endValues))
        }
    }

    private suspend fun invokeProgress(progressHandler: AsyncHandle): Boolean {
        val firstTarget = first as AnimationTarget
        val secondTarget = second as AnimationTarget
        val animatable = pressedState as SnapshotFloatState
        // The pressed value is 1 while held. It resets to 0, with the reverse animations, once
        // awaitRelease returns, whether the press was released or cancelled.
        animatable.setFloatValue(1.0f)

        // The case-0 constructor always supplies a scope, so the assertion holds. The launches do
        // not wait, so both animations run while awaitRelease suspends.
        scope!!.launch(block = FloatAnimationCoroutine(firstTarget, null, 0))
        scope.launch(block = FloatAnimationCoroutine(secondTarget, null, 1))

        // invoke ignores this Boolean and returns Unit.
        return progressHandler.awaitRelease().also {
            animatable.setFloatValue(0.0f)
            scope.launch(block = FloatAnimationCoroutine(firstTarget, null, 2))
            scope.launch(block = FloatAnimationCoroutine(secondTarget, null, 3))
        }
    }
}
