/*
 * Adapts a suspend lambda over a Scope2 and an argument list to Emitter. call runs the lambda at
 * once, bind wraps the target, arguments and lambda in a BoundCall without running it, and callIn
 * runs it through scope.runOperation on the target.
 */
package unnamed

public class CallableImpl(val body: suspend (Scope2, List<Any>) -> Any?) : Emitter {
    override suspend fun call(list: List<Any>, scope: Scope2): Any? {
        return this.body(scope, list)
    }

    override fun bind(target: JsObject, list: List<Any>): Any? {
        return BoundCall(target, list, this.body)
    }

    override suspend fun callIn(target: JsObject, list: List<Any>, scope: Scope2): Any? {
        return scope.runOperation(target, block = OperationSuspendLambda(this.body, list, null, 15))
    }

    override fun equals(other: Any?): Boolean {
        return other is CallableImpl && this.body == other.body
    }

    override fun hashCode(): Int {
        return this.body.hashCode()
    }

    override fun toString(): String {
        return "CallableImpl(body=" + this.body + ")"
    }
}
