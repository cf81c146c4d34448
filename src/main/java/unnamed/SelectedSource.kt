/*
 * Forwards processing to another processor, first narrowing a list input to one element when the
 * selector is a StateMachine2. getSteps passes through unchanged. A runner that is passed in is
 * reused; when none is given, one is built around transform.
 */
package unnamed

class SelectedSource(
    private val source: StepProcessor,
    private val selector: Selector?,
    private val transform: Expression
) : StepProcessor {
    override fun getSteps(): List<Step> {
        return source.getSteps()
    }
    override suspend fun process(
        value: JsObject?,
        argumentKind: ArgumentKind?,
        scope: ExecutionContext,
        runner: MutexGuardedRunner?
    ) {
        val select = this.selector
        when (select) {
            is StateMachine2 -> {
                val list = value as List<*>
                val index = select.index
                // An index past the end, such as 3 on a two-item list, yields the undefined value
                // instead of throwing.
                val element = list.getOrElse(index, { UndefinedValue.instance })
                val selectedValue = element as JsObject?
                val v = runner ?: MutexGuardedRunner(
                    ScriptRuntimeFunctionRef(1, transform)
                )
                this.source.process(selectedValue, argumentKind, scope, v)
            }
            else -> {
                val v = runner ?: MutexGuardedRunner(
                    ScriptRuntimeFunctionRef(2, transform)
                )
                this.source.process(value, argumentKind, scope, v)
            }
        }
    }

}
