/*
 * Implements a two-argument suspend lambda in which kind picks one of four bodies. Each body makes
 * a single suspending call on the owner's controller with the stored Long value. create copies
 * owner and value into a fresh instance, and invoke builds that instance and runs invokeSuspend at
 * once. label drives the state machine: 0 makes the call and moves to 1, 1 handles resumption, and
 * any other label reports an illegal resume.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda

import kotlinx.coroutines.CoroutineScope

class SwitchSuspendLambda(
    val owner: CoroutineHolder,
    var value: Long,
    completion: Continuation<Any?>?,
    val kind: Int
) : SuspendLambda(2, completion),
    Function2<Any?, Any?, Any?> {

    /**
     * Set to 1 before each suspending call, so a resumption lands in the resume branch.
     */
    var label: Int = 0

    /**
     * Builds a kind 0 instance with value 0, which create and invoke then overwrite from the
     * OffsetValue argument.
     */
    constructor(owner: CoroutineHolder, completion: Continuation<Any?>?) : this(owner, 0L, completion, 0)

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
        when (this.kind) {
            // Kind 0 takes its value from the argument, while the other kinds copy this instance's
            // value.
            0 -> SwitchSuspendLambda(this.owner, completion as Continuation<Any?>).also { lambda ->
                val valueArg = value
                lambda.value = (valueArg as OffsetValue).value
            }

            1 -> SwitchSuspendLambda(this.owner, this.value, completion as Continuation<Any?>, 1)
            2 -> SwitchSuspendLambda(this.owner, this.value, completion as Continuation<Any?>, 2)
            else -> SwitchSuspendLambda(this.owner, this.value, completion as Continuation<Any?>, 3)
        } as Continuation<Unit>

    override fun invoke(p1: Any?, p2: Any?): Any? =
        when (this.kind) {
            // Kind 0 builds its fresh instance directly, the same way create does, and starts it
            // at once.
            0 -> SwitchSuspendLambda(this.owner, p2 as Continuation<Any?>).also { lambda ->
                val valueArg = p1
                lambda.value = (valueArg as OffsetValue).value
            }.invokeSuspend(
                Unit
            )

            // Each call runs on a fresh copy, so this instance's label stays 0.
            1 -> (this.create(
                p1 as CoroutineScope,
                p2 as Continuation<Any?>
            ) as SwitchSuspendLambda).invokeSuspend(
                Unit
            )

            2 -> (this.create(
                p1 as CoroutineScope,
                p2 as Continuation<Any?>
            ) as SwitchSuspendLambda).invokeSuspend(
                Unit
            )

            else -> (this.create(
                p1 as CoroutineScope,
                p2 as Continuation<Any?>
            ) as SwitchSuspendLambda).invokeSuspend(
                Unit
            )
        }

    override fun invokeSuspend(result: Any?): Any? {
        val suspended = COROUTINE_SUSPENDED

        when (this.kind) {
            0 -> {
                when (this.label) {
                    0 -> {
                        val value = this.value
                        this.label = 1
                        // The call's return is passed up unchanged: COROUTINE_SUSPENDED suspends
                        // the lambda, and anything else becomes its result.
                        return GestureActions.perform(
                            this.owner.controller,
                            value,
                            this as Continuation<Any?>
                        )
                    }

                    // After resuming, a failure is thrown and any other result is passed straight
                    // through.
                    1 -> {
                        if (result is Result.Failure) throw result.exception
                        return result
                    }

                    else -> {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
            }

            1 -> {
                when (this.label) {
                    0 -> {
                        val action = InputAction(
                            this.value,
                            null
                        )
                        this.label = 1
                        // Runs the action at user-input priority. A suspension is passed up;
                        // otherwise the body falls through to return Unit.
                        if (this.owner.controller.runWithPriority(
                                InputPriority.UserInput,
                                action,
                                this
                            ) === suspended
                        ) {
                            return suspended
                        }
                    }

                    // On resumption only a failure matters; any other result is dropped and Unit
                    // is returned.
                    1 -> if (result is Result.Failure) throw result.exception

                    else -> {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return Unit
            }

            2 -> {
                when (this.label) {
                    0 -> {
                        this.label = 1
                        // Kinds 2 and 3 differ only in the flag passed to deliver: true here,
                        // false in the else body.
                        if (this.owner.controller.deliver(this.value, true, this) === suspended) {
                            return suspended
                        }
                    }

                    1 -> if (result is Result.Failure) throw result.exception

                    else -> {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return Unit
            }

            else -> {
                when (this.label) {
                    0 -> {
                        this.label = 1
                        if (this.owner.controller.deliver(this.value, false, this) === suspended) {
                            return suspended
                        }
                    }

                    1 -> if (result is Result.Failure) throw result.exception

                    else -> {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return Unit
            }
        }
    }
}
