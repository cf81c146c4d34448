/*
 * Holds two suspend bodies, and kind picks which one runs. Kind 0 sets a float state to 1.0 and
 * then starts two animation child coroutines. Kind 1 evaluates a block in an evaluation scope,
 * using the first element of a value list. invoke is the entry point: it copies the captured
 * values into a fresh instance, and for kind 1 it also stores the first two call arguments as
 * state and scope. It then runs invokeSuspend on that copy straight away with a success result.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// Anonymous suspend lambdas
class ChildLaunchSuspendLambda private constructor(
    @JvmField public val kind: Int,
    @JvmField public var state: Any?,
    @JvmField public var scope: Any?,
    @JvmField public val first: Any?,
    @JvmField public val second: Any?,
    completion: Continuation<Any?>?,
) : SuspendLambda(3, completion), Function3<Any?, Any?, Any?, Any?> {
    /**
     * Kind 0 form, which receives all four captured values, so invoke ignores its first two
     * arguments for this kind.
     */
    public constructor(state: FloatStateHolder, scope: CoroutineScope, first: yj, second: yj, completion: Continuation<Any?>?) :
            this(0, state, scope, first, second, completion)

    /**
     * Kind 1 form, where state and scope stay null until invoke fills them from its first two
     * arguments.
     */
    public constructor(first: Evaluable, second: Scope2, completion: Continuation<Any?>?) :
            this(1, null, null, first, second, completion)

    public override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? =
        when (kind) {
            0 -> ChildLaunchSuspendLambda(
                state as FloatStateHolder,
                scope as CoroutineScope,
                first as yj,
                second as yj,
                p3 as Continuation<Any?>
            ).invokeSuspend(Result.success(Unit))
            else -> ChildLaunchSuspendLambda(first as Evaluable, second as Scope2, p3 as Continuation<Any?>).also {
                it.state = p1
                it.scope = p2
            }.invokeSuspend(Result.success(Unit))
        }

    protected override fun invokeSuspend(result: Result<Any?>): Any? =
        when (kind) {
            0 -> {
                // Rethrows a failure passed in on resume. Neither body suspends, so the success
                // result from invoke simply passes through.
                result.getOrThrow()
                (state as SnapshotFloatState).setFloatValue(1.0f)
                val coroutineScope = scope as CoroutineScope
                // Both children go into the same scope and run concurrently with each other, and
                // this body returns Unit without waiting for either of them.
                coroutineScope.launch(block = AnimationTask(first as yj, null, 0) as suspend CoroutineScope.() -> Unit)
                coroutineScope.launch(block = AnimationTask(second as yj, null, 1) as suspend CoroutineScope.() -> Unit)
                Unit
            }
            else -> {
                val evaluationScope = state as Scope2
                val values = scope as List<*>
                result.getOrThrow()
                // An empty list gives null here, so the block is evaluated with a null first value
                // instead of failing.
                val firstValue = values.getOrNull(0) as JsObject?
                ScopeUtils.evaluateBlock(evaluationScope, firstValue, SwitchLambda3(29, first as Evaluable, second as Scope2))
            }
        }
}
