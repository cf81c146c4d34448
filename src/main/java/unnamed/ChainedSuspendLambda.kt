/*
 * Builds suspend lambdas that capture their arguments and do their work only when invoked: an
 * object lookup, an animation toward an integer target, and a snapshot-flow collection.
 */
package unnamed

import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

// Looks up the "obj" binding in the context and converts it to an object value.
internal val objectLookupLambda: suspend (EvalContext) -> ObjectValue = { context ->
    ValueFactory.toObjectValue(context, context.lookup(ValueFactory.wrapString("obj")))
}

/**
 * The start value is read back from the animatable's state vector through its converter, and
 * config.value must be an AnimationConfig or the cast throws.
 */
internal fun animateLambda(
    holder: AnimatedValueHolder,
    target: Int,
    config: ValueState,
): suspend (() -> Unit) -> Unit = { block ->
    val animatable = holder.animatable
    animateValue(
        animatable,
        target.toFloat(),
        (config.value as AnimationConfig).spec,
        (animatable.converter.convert.invoke(animatable.state.vector) as Number).toFloat(),
        block,
    )
}

/**
 * snapshotFlow emits whenever snapshot state read by the reader changes, and each mapped value
 * goes to a collector built from the scope, sink and i.
 */
internal fun chainedSuspendLambda(pointerIconsScope: PointerIconsScope, listProvider: ListProvider, sink: Sink, i: Int): suspend CoroutineScope.() -> Unit = {
    val flow: Flow<*> = snapshotFlow(ScopeStateReader(4, pointerIconsScope))
    MappedFlow(flow, listProvider, 8).collect(SelectionCancelCollector(pointerIconsScope, sink, i))
}
