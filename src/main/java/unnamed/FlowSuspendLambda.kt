/*
 * Dispatches one suspend call on caseIndex: 0 forwards a LoadStage to the captured FlowStepper, 1
 * resolves the captured FlowState against a FlowContext, 2 builds layout text, and any other index
 * emits the first non-default Status.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

/**
 * Four suspend lambdas sharing one class; [caseIndex] selects which body runs and
 * [extra] holds the value the body captured, if any.
 */
class FlowSuspendLambda(private val extra: Any?, private val caseIndex: Int) : suspend (Any?, Any?) -> Any? {

    override suspend fun invoke(p1: Any?, p2: Any?): Any? {
        when (caseIndex) {
            // p1 is unused in this case; only the stage in p2 matters.
            0 -> {
                val stepper = extra as FlowStepper
                when (p2 as LoadStage) {
                    LoadStage.COMPLETE -> stepper.onComplete()
                    LoadStage.ERROR -> stepper.onError()
                    LoadStage.LOADING -> stepper.onLoading()
                }
                return Unit
            }
            1 -> {
                val context = p1 as FlowContext
                // A null captured state short-circuits to null without calling the resolver.
                val state = extra as FlowState? ?: return null
                return FlowCollectHelper.resolve(state, context) as FlowState
            }
            2 -> {
                val context = p1 as FlowContext
                val list = p2 as List<*>
                val prefix = context.getPrefix()
                val result = context.render(prefix)
                // The text is the rendered prefix followed by the elements of the list's first
                // entry, joined with no separator; an empty list throws here.
                return LayoutUtils.fromText("" + result + (list[0] as Iterable<*>).joinToString(""))
            }
            else -> {
                @Suppress("UNCHECKED_CAST")
                val collector = p1 as FlowCollector<Any?>
                @Suppress("UNCHECKED_CAST")
                val values = p2 as Array<Status>
                val noValue = NoValue.DEFAULT
                // First value that differs from the default, else the default itself
                val value = values.find { it != noValue } ?: noValue
                collector.emit(value)
                return Unit
            }
        }
    }
}
