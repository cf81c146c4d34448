/*
 * Produces one output per call from an input iterator, mapping each element with its index and
 * flattening mapped values that yield iterators. State between calls lives in the shared refs:
 * receiver holds nothing (UndefinedValue2), a mapped value or an inner iterator, and done says an
 * inner iterator is being drained. When the input reports done, missing() is returned.
 */
package unnamed

import kotlin.jvm.internal.Ref

class StreamCollectLambda(
    private val receiver: Ref.ObjectRef<Any?>,
    private val input: JsObject,
    private val mapped: Emitter,
    private val done: Ref.BooleanRef
) {
    suspend operator fun invoke(scope: Scope2, idx: Int): Any? {
        // 逐个映射输入迭代器产出的元素；映射结果可迭代时，先依次产出它的元素
        while (true) {
            if (receiver.element is UndefinedValue2) {
                val step: JsObject = OptionalValues.iterate(input, scope)
                // A step with no done property, or a falsy one, still counts as a value.
                if (step.hasPropertyOf(ValueFactory.wrapString("done"), scope) &&
                    !scope.isFalsy(step.lookupMember(ValueFactory.wrapString("done"), scope))
                ) {
                    return OptionalValues.missing()
                }
                val value: JsObject? = step.lookupMember(ValueFactory.wrapString("value"), scope)
                receiver.element = mapped.call(listOf(value, ValueFactory.wrapNumber(idx)), scope)

                // 映射结果带有 Symbol.iterator 时取出其迭代器
                var iterator: JsObject? = null
                val mappedValue: JsObject? = receiver.element as JsObject?
                if (mappedValue != null) {
                    val iteratorMethod: JsObject? =
                        mappedValue.lookupMember(SymbolKey("Symbol.iterator"), scope)
                    if (iteratorMethod != null) {
                        val function: Emitter? = Callables.asEmitter(iteratorMethod)
                        if (function != null) {
                            // The iterator method is called with the mapped value as this.
                            iterator = function.callWithThis(receiver.element as JsObject?, emptyList(), scope)
                        }
                    }
                }
                if (iterator != null && OptionalValues.isIterator(iterator, scope)) {
                    receiver.element = iterator
                }
                // done turns true when receiver now holds an iterator, whether obtained above or
                // the mapped value itself.
                val current: JsObject? = receiver.element as JsObject?
                done.element = current != null && OptionalValues.isIterator(current, scope)
            }

            val current: Any? = receiver.element
            // A non-iterator result is returned once and cleared so the next call pulls input.
            if (!done.element) {
                val next = OptionalValues.toScriptObject(current as JsObject?)
                receiver.element = UndefinedValue2
                return next
            }

            val step: JsObject = OptionalValues.iterate(current as JsObject, scope)
            if (step.hasPropertyOf(ValueFactory.wrapString("done"), scope) &&
                !scope.isFalsy(step.lookupMember(ValueFactory.wrapString("done"), scope))
            ) {
                // 内部迭代结束，回到输入迭代器取下一个元素
                done.element = false
                receiver.element = UndefinedValue2
                continue
            }
            // Example: if element 1 maps to something yielding a and b, successive calls return a,
            // b, then the first output for element 2.
            return OptionalValues.toScriptObject(step.lookupMember(ValueFactory.wrapString("value"), scope))
        }
    }
}
