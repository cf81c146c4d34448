package unnamed

import kotlin.jvm.internal.Ref

/** Resolves the first argument and runs [StreamCollectLambda] with the scope's resolver. */
internal val routeResolveLambda: suspend Scope2.(List<Value<*>>) -> Value<*>? = lambda@{ arguments ->
    val resolver = this.resolver() ?: return@lambda null
    // This throws if arguments is empty. Only the first argument is evaluated here.
    val referencingScript = arguments[0].invokeValue(this)
    // value and error are shared refs handed to the collector, which writes into them.
    val value = Ref.ObjectRef<Any?>()
    value.element = undefined
    val error = Ref.BooleanRef()
    this.runInScope(
        StreamCollectLambda(value, resolver, referencingScript, error, null),
    )
}
