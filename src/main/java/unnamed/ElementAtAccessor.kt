/*
 * Reads the element at a fixed index from a list value. An index outside the list gives Undefined,
 * a null value throws a runtime type error, and any other non-list value also gives Undefined.
 */
package unnamed

class ElementAtAccessor(
    val index: Int,
) : SuspendableOperation {

    override suspend fun execute(
        receiver: DataState,
        value: Any?,
        context: FlowContext,
        fallback: MutexLocker?,
    ): Any? {
        val undefined = Undefined.VALUE
        val element: DataState
        if (value is List<*>) {
            element = (if (index >= 0 && index < value.size) value[index] else undefined) as DataState
        } else {
            if (value == null) {
                val errorType = LayoutUtils.runtimeOf(context).typeErrorConstructor()
                val message = LayoutUtils.toJsString("null is not iterable")
                throw Repository.construct(errorType, ErrorDispatch(message), context)
            }
            element = undefined
        }
        // A fallback is evaluated only when the element is Undefined. Example: index 2 on a
        // two-item list gives Undefined, so the fallback list's element 2 is returned if it
        // exists.
        if (element != undefined || fallback == null) {
            return element
        }
        val resolved = fallback.evaluate(context)
        if (resolved is List<*>) {
            if (index >= 0 && index < resolved.size) {
                return resolved[index]
            }
        }
        return undefined
    }
}
