/*
 * Hands the processor either the list item at the given index, wrapping the optional step in a
 * mutex-guarded runner, or, when the index is out of range, the object the step evaluates to.
 */
package unnamed

class ChainedInvoker(val evaluator: StepProcessor, val resolver: Step?) : Invoker {

	override suspend fun prepare(context: EvalContext): Any? {
		return UndefinedValue
	}

	override suspend fun invoke(index: Int, list: List<JsObject>, context: EvalContext): Any? {
		val step = resolver
		if (index >= 0 && index < list.size) {
			val target = list[index]
			val guard = if (step != null) MutexGuardedRunner(ScriptRuntimeFunctionRef(3, step)) else null
			evaluator.process(target, null, context, guard)
		} else {
			// An out-of-range index with no step gives a null target, which the nullable cast
			// allows.
			val target = step?.evaluate(context) as JsObject?
			evaluator.process(target, null, context, null)
		}
		return Unit
	}

	override val default: Step?
		get() = resolver
}
